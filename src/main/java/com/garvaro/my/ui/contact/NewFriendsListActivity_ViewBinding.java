/*
 * Binds the new-friends screen's back button, title, title icon and list view to the activity's
 * fields. Only the back button gets a click listener, routed to onViewClicked, and it is kept so
 * unbind can remove that listener. Unbind clears the fields and can run once.
 */
package com.garvaro.my.ui.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class NewFriendsListActivity_ViewBinding implements Unbinder {
    private NewFriendsListActivity target;

    /**
     * The only view kept, because it is the only one with a listener to detach.
     */
    private View leftView;

    /**
     * Looks up views under the decor view, so it needs the content view set first.
     */
    public NewFriendsListActivity_ViewBinding(NewFriendsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewFriendsListActivity_ViewBinding(NewFriendsListActivity target, View source) {
        this.target = target;

        // The back button's view is looked up once and used for both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftView = view;
        // Debouncing drops a second tap that arrives before the first is handled, so finish is not
        // requested twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleMoreList = Utils.findRequiredViewAsType(source, R.id.title_more_list, "field 'titleMoreList'", ImageView.class);
        target.superRecyclerView = Utils.findRequiredViewAsType(source,R.id.srv_new_friends_list,"field 'superRecyclerView'",SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewFriendsListActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.title = null;
        target.titleMoreList = null;
        target.superRecyclerView = null;

        // Detaching the listener drops the view's reference back to the activity.
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
