/*
 * Gives typed access to the views of the friend_activity_agree_friend_request layout: a TitleBar,
 * an ImageView, an EditText, eight TextViews and the root LinearLayout. Callers obtain it through
 * inflate, which builds the layout from its resource, or through bind, which wraps a tree already
 * inflated from it. Both routes go through ViewDataBinding, which creates the concrete subclass
 * that supplies the views. All fields are final and set once in the constructor, so they keep
 * pointing at the same views.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;

/**
 * Abstract so that instances come only from the static factories below.
 */
public abstract class FriendActivityAgreeFriendRequestBinding extends ViewDataBinding {

    public final ImageView ivHeadPortrait;
    /**
     * Outermost LinearLayout, filled from binding slot 0, which holds the root.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAgree;
    /**
     * Typed as EditText, unlike the other tv fields, which are TextViews.
     */
    @NonNull
    public final EditText tvFriendNickname;
    @NonNull
    public final TextView tvHeadProtrait;
    @NonNull
    public final TextView tvInWay;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvModuleNameTitle;
    @NonNull
    public final TextView tvPhoneAccount;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount is the number of
     * observable fields; the rest are stored in the field of the same name, in declaration order.
     */
    protected FriendActivityAgreeFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHeadPortrait, LinearLayout rootView, TitleBar titleBar, TextView tvAccount, TextView tvAgree,
            EditText tvFriendNickname, TextView tvHeadProtrait, TextView tvInWay, TextView tvMessage,
            TextView tvModuleNameTitle, TextView tvPhoneAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadPortrait = ivHeadPortrait;
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvAccount = tvAccount;
        this.tvAgree = tvAgree;
        this.tvFriendNickname = tvFriendNickname;
        this.tvHeadProtrait = tvHeadProtrait;
        this.tvInWay = tvInWay;
        this.tvMessage = tvMessage;
        this.tvModuleNameTitle = tvModuleNameTitle;
        this.tvPhoneAccount = tvPhoneAccount;
    }

    @NonNull
    public static FriendActivityAgreeFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityAgreeFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding for the new tree.
        return ViewDataBinding.<FriendActivityAgreeFriendRequestBinding>inflateInternal(inflater, R.layout.friend_activity_agree_friend_request, root, attachToRoot, component);
    }
    @NonNull
    public static FriendActivityAgreeFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes have no container to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityAgreeFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation path as the four-argument overload, with root null and attachToRoot
        // false.
        return ViewDataBinding.<FriendActivityAgreeFriendRequestBinding>inflateInternal(inflater, R.layout.friend_activity_agree_friend_request, null, false, component);
    }
    public static FriendActivityAgreeFriendRequestBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from
        // friend_activity_agree_friend_request.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendActivityAgreeFriendRequestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id picks this layout's binding class.
        return (FriendActivityAgreeFriendRequestBinding)bind(component, view, R.layout.friend_activity_agree_friend_request);
    }
}
