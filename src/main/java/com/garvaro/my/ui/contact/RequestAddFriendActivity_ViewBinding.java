/*
 * Binds the friend-request screen's back button, message field, nickname field and send button to
 * the activity's fields. Back and send clicks go to the activity's onViewClicked. Both clickable
 * views are kept so unbind can detach their listeners after clearing the fields. A second unbind
 * throws.
 */
package com.garvaro.my.ui.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class RequestAddFriendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is caught.
     */
    private RequestAddFriendActivity target;

    /**
     * Kept only for unbind; the activity's own fields are nulled first, so these are the remaining
     * references to the clickable views.
     */
    private View leftView;
    private View sendRequestView;

    /**
     * Searches from the decor view, so the content view must already be set.
     */
    public RequestAddFriendActivity_ViewBinding(RequestAddFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing view or a view of the wrong type fails here, naming the field in the message.
     */
    public RequestAddFriendActivity_ViewBinding(RequestAddFriendActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The message view is bound as a TextView, matching the field's declared type, even though
        // its id suggests an editor.
        target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", TextView.class);
        target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_request, "field 'mTvSendRequest' and method 'onViewClicked'");
        target.mTvSendRequest = Utils.castView(view, R.id.tv_send_request, "field 'mTvSendRequest'", TextView.class);
        sendRequestView = view;
        // Debounced like the back button, so a quick double tap cannot post the request twice in
        // the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling the field first makes a second call throw instead of
        // clearing again.
        RequestAddFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.mEtMessage = null;
        target.mEtNickname = null;
        target.mTvSendRequest = null;

        // Removing listeners stops the retained views from calling into a destroyed activity.
        leftView.setOnClickListener(null);
        leftView = null;

        sendRequestView.setOnClickListener(null);
        sendRequestView = null;
    }
}
