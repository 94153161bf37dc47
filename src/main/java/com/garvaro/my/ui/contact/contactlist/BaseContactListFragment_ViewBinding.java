/*
 * Connects a contact-list fragment's layout to the fragment's fields, and routes clicks on four of
 * those views to its onViewClick method. The constructor looks up each view by id under the given
 * root view. It keeps the four clickable views in its own fields so that unbind can detach their
 * listeners. unbind clears every field it set, on both the fragment and itself. It can run only
 * once, because a second call throws.
 */
package com.garvaro.my.ui.contact.contactlist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BaseContactListFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is set to null in unbind, and that null is how a repeated unbind is
     * detected.
     */
    private BaseContactListFragment target;

    /**
     * Holds the add-friend icon only so that unbind can remove its click listener. The other three
     * View fields play the same role for the other clickable views.
     */
    private View view7f08014d;

    private View view7f08007f;

    private View view7f080049;

    private View view7f08026d;

    /**
     * source is the root view that is searched. Each required lookup throws with the quoted field
     * description if the id is absent or the view has the wrong type, so the layout must contain
     * all of these ids.
     */
    public BaseContactListFragment_ViewBinding(final BaseContactListFragment target, View source) {
        this.target = target;

        View view;
        target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
        // The view is looked up and cast in two steps because the same view also needs a listener,
        // not just a field.
        view = Utils.findRequiredView(source, R.id.iv_add_friend, "field 'iv_add_friend' and method 'onViewClick'");
        target.iv_add_friend = Utils.castView(view, R.id.iv_add_friend, "field 'iv_add_friend'", ImageView.class);
        view7f08014d = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap runs
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four clickable views share this one handler. It receives the clicked view so
                // the fragment can tell which one fired.
                target.onViewClick(clicked);
            }
        });
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llNewFriend = Utils.findRequiredViewAsType(source, R.id.ll_new_friend, "field 'llNewFriend'", LinearLayout.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'superRecyclerView'", SuperRecyclerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'tvSubmit'", TextView.class);
        target.red_icon = Utils.findRequiredViewAsType(source, R.id.iv_search_redicon, "field 'red_icon'", TextView.class);
        // The search text field is bound for taps as well, not only for the text it holds.
        view = Utils.findRequiredView(source, R.id.contact_search_et, "field 'searchEt' and method 'onViewClick'");
        target.searchEt = Utils.castView(view, R.id.contact_search_et, "field 'searchEt'", EditText.class);
        view7f08007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_friend_reletivelayout, "field 'addFriendLayout' and method 'onViewClick'");
        target.addFriendLayout = Utils.castView(view, R.id.add_friend_reletivelayout, "field 'addFriendLayout'", RelativeLayout.class);
        view7f080049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_friend_reletivelayout, "field 'searchFriendLayout' and method 'onViewClick'");
        target.searchFriendLayout = Utils.castView(view, R.id.search_friend_reletivelayout, "field 'searchFriendLayout'", RelativeLayout.class);
        view7f08026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so any later call fails
        // the guard above.
        BaseContactListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_title = null;
        target.iv_add_friend = null;
        target.iv_search = null;
        target.title = null;
        target.llNewFriend = null;
        target.tvUserPhone = null;
        target.superRecyclerView = null;
        target.rootView = null;
        target.tvSubmit = null;
        target.red_icon = null;
        target.searchEt = null;
        target.menuLayout = null;
        target.addFriendLayout = null;
        target.searchFriendLayout = null;
        target.mRelativeLayout = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // fragment.
        view7f08014d.setOnClickListener(null);
        view7f08014d = null;
        view7f08007f.setOnClickListener(null);
        view7f08007f = null;
        view7f080049.setOnClickListener(null);
        view7f080049 = null;
        view7f08026d.setOnClickListener(null);
        view7f08026d = null;
    }
}
