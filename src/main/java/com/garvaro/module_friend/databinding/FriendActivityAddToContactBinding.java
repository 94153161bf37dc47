/*
 * Gives typed access to the views of the friend_activity_add_to_contact layout: a TitleBar, a
 * CardView, an ImageFilterView, three text views and the root LinearLayout. Callers create it with
 * inflate, which builds the layout from its resource, or with bind, which attaches to a tree
 * already inflated from it. In both cases ViewDataBinding creates the concrete subclass that
 * supplies the views. Each field is final and assigned once in the constructor.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;

public abstract class FriendActivityAddToContactBinding extends ViewDataBinding {

    public final CardView cvModule;

    public final ImageFilterView ivHead;

    /**
     * Outermost LinearLayout; the subclass fills it from binding slot 0, which holds the root.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as TitleBar; it is the view the layout registers under the tabLayout id.
     */
    @NonNull
    public final TitleBar tabLayout;
    @NonNull
    public final TextView tvAddToContact;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvNickName;

    /**
     * Passes the first three arguments to ViewDataBinding, where _localFieldCount is the number of
     * observable fields to track, and stores each remaining view in its field.
     */
    protected FriendActivityAddToContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvModule, ImageFilterView ivHead, LinearLayout rootView, TitleBar tabLayout,
            TextView tvAddToContact, TextView tvHead, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvModule = cvModule;
        this.ivHead = ivHead;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvAddToContact = tvAddToContact;
        this.tvHead = tvHead;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public static FriendActivityAddToContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityAddToContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding made for the new tree.
        return ViewDataBinding.<FriendActivityAddToContactBinding>inflateInternal(inflater, R.layout.friend_activity_add_to_contact, root, attachToRoot, component);
    }
    @NonNull
    public static FriendActivityAddToContactBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no container to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityAddToContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FriendActivityAddToContactBinding>inflateInternal(inflater, R.layout.friend_activity_add_to_contact, null, false, component);
    }
    public static FriendActivityAddToContactBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from
        // friend_activity_add_to_contact.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendActivityAddToContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this layout's binding class.
        return (FriendActivityAddToContactBinding)bind(component, view, R.layout.friend_activity_add_to_contact);
    }
}
