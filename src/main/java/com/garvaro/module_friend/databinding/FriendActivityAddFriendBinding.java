/*
 * Holds typed references to the views of the friend_activity_add_friend layout, so screen code
 * reads fields instead of looking views up by id. A caller gets an instance in one of two ways:
 * the static inflate methods build the layout from its resource, and bind wraps a view tree
 * already inflated from it. Both paths go through ViewDataBinding, which creates the concrete
 * subclass that supplies the views. Every field is final and set once in the constructor, so it
 * points at the same view for the life of the binding.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;

/**
 * Abstract so that instances come only from the static factories, which return the layout's
 * concrete binding subclass.
 */
public abstract class FriendActivityAddFriendBinding extends ViewDataBinding {

    public final TextView hint;
    @NonNull
    public final LinearLayout llModuleSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchEt;
    @NonNull
    public final ImageView searchFriendIcon;
    @NonNull
    public final RelativeLayout searchRelativeLayout;

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvModuleCancel;
    @NonNull
    public final TextView tvModuleSearch;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the
     * number of observable fields it tracks; the rest are the views found in the inflated tree,
     * stored in the matching fields.
     */
    protected FriendActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hint, LinearLayout llModuleSearch, RecyclerView recyclerView, LinearLayout rootView,
            EditText searchEt, ImageView searchFriendIcon, RelativeLayout searchRelativeLayout, TitleBar titleBar,
            TextView tvModuleCancel, TextView tvModuleSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.llModuleSearch = llModuleSearch;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.searchEt = searchEt;
        this.searchFriendIcon = searchFriendIcon;
        this.searchRelativeLayout = searchRelativeLayout;
        this.titleBar = titleBar;
        this.tvModuleCancel = tvModuleCancel;
        this.tvModuleSearch = tvModuleSearch;
    }

    @NonNull
    public static FriendActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding built for the new tree.
        return ViewDataBinding.<FriendActivityAddFriendBinding>inflateInternal(inflater, R.layout.friend_activity_add_friend, root, attachToRoot, component);
    }
    @NonNull
    public static FriendActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes have no
        // container to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FriendActivityAddFriendBinding>inflateInternal(inflater, R.layout.friend_activity_add_friend, null, false, component);
    }
    public static FriendActivityAddFriendBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from friend_activity_add_friend.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this layout's binding class.
        return (FriendActivityAddFriendBinding)bind(component, view, R.layout.friend_activity_add_friend);
    }
}
