/*
 * Binds the nickname-editing screen's views to the activity's fields and sends clicks on three of
 * them to its onViewClicked. The constructor looks up each view in the given root and fails if one
 * is missing. It keeps the clickable views so that unbind can detach their listeners. Calling
 * unbind clears every field it set and can only be done once.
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

public class ModifyFriendNickNameActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ModifyFriendNickNameActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View leftView;
    private View tvRightView;
    private View ivClearView;

    /**
     * Uses the window's decor view as the search root, so this form needs the content view already
     * set.
     */
    public ModifyFriendNickNameActivity_ViewBinding(ModifyFriendNickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings are used in the error message if a required view is absent or has
     * the wrong type.
     */
    public ModifyFriendNickNameActivity_ViewBinding(ModifyFriendNickNameActivity target, View source) {
        this.target = target;

        target.setFriendNameNumber = Utils.findRequiredViewAsType(source, R.id.set_FriendName_TextNumber, "field 'setFriendNameNumber'", TextView.class);
        // The view is looked up once and reused, because it both fills a field and gets a click
        // listener.
        View view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftView = view;
        // The debouncing listener drops repeated clicks that arrive before the first has been
        // handled, so one tap cannot trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source,R.id.tv_right,"field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view,R.id.tv_right,"field 'mTvRight'",TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.iv_clear,"field 'mIvclear' and method 'onViewClicked'");
        target.mIvclear = Utils.castView(view,R.id.iv_clear,"field 'mIvclear'",ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtFriendNickname = Utils.findRequiredViewAsType(source,R.id.et_friend_nickname,"field 'mEtFriendNickname'",EditText.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local and nulling the field first makes any later unbind throw
        // instead of clearing twice.
        ModifyFriendNickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setFriendNameNumber = null;
        target.leftImg = null;
        target.title = null;
        target.mTvRight = null;
        target.mIvclear = null;
        target.mEtFriendNickname = null;

        // Listeners are removed so the views no longer refer back to the activity after unbinding.
        leftView.setOnClickListener(null);
        leftView = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;

        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
