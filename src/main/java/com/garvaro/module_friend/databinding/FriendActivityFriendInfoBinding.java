/*
 * Gives typed access to the views of the friend_activity_friend_info layout, so screen code reads
 * fields instead of looking views up by id. The layout holds a TitleBar, two CardViews, an
 * ImageFilterView, an ImageView, an EditText, nine TextViews, an inner LinearLayout and the root
 * LinearLayout. Callers get an instance from inflate, which builds the layout from its resource,
 * or from bind, which wraps a tree already inflated from it. In both cases ViewDataBinding creates
 * the concrete subclass that hands the views to the constructor. Each field is final and assigned
 * once, so the references stay fixed for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;

/**
 * Abstract so that instances come only from the static factories, which return the concrete
 * subclass for this layout.
 */
public abstract class FriendActivityFriendInfoBinding extends ViewDataBinding {

    public final TextView authorizationRecord;

    public final CardView cdModulePhone;

    public final CardView cvModule;

    /**
     * Typed as EditText, so this field exposes the full editing API rather than a plain TextView.
     */
    public final EditText etModuleFriendName;

    public final ImageFilterView ivHead;

    public final ImageView ivModuleRename;

    /**
     * Typed as TextView despite its ll prefix.
     */
    public final TextView llReport;

    public final LinearLayout phoneLayout;
    /**
     * Outermost LinearLayout of the layout, distinct from phoneLayout, which is another
     * LinearLayout inside the tree.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDeleteFriend;
    @NonNull
    public final TextView tvFriendAccount;
    @NonNull
    public final TextView tvFriendNickname;
    @NonNull
    public final TextView tvFriendPhoneNum;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvModuleName;
    @NonNull
    public final TextView tvModuleSendMessage;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount is the number of
     * observable fields to track; the seventeen views that follow are stored in the fields of the
     * same names, in the order declared.
     */
    protected FriendActivityFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authorizationRecord, CardView cdModulePhone, CardView cvModule, EditText etModuleFriendName,
            ImageFilterView ivHead, ImageView ivModuleRename, TextView llReport, LinearLayout phoneLayout,
            LinearLayout rootView, TitleBar titleBar, TextView tvDeleteFriend, TextView tvFriendAccount,
            TextView tvFriendNickname, TextView tvFriendPhoneNum, TextView tvHead, TextView tvModuleName,
            TextView tvModuleSendMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorizationRecord = authorizationRecord;
        this.cdModulePhone = cdModulePhone;
        this.cvModule = cvModule;
        this.etModuleFriendName = etModuleFriendName;
        this.ivHead = ivHead;
        this.ivModuleRename = ivModuleRename;
        this.llReport = llReport;
        this.phoneLayout = phoneLayout;
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvDeleteFriend = tvDeleteFriend;
        this.tvFriendAccount = tvFriendAccount;
        this.tvFriendNickname = tvFriendNickname;
        this.tvFriendPhoneNum = tvFriendPhoneNum;
        this.tvHead = tvHead;
        this.tvModuleName = tvModuleName;
        this.tvModuleSendMessage = tvModuleSendMessage;
    }

    @NonNull
    public static FriendActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates friend_activity_friend_info into root, attaching it only when
        // attachToRoot is true, and returns the binding created for the new tree.
        return ViewDataBinding.<FriendActivityFriendInfoBinding>inflateInternal(inflater, R.layout.friend_activity_friend_info, root, attachToRoot, component);
    }
    @NonNull
    public static FriendActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to resolve
        // against; the caller attaches the returned root view itself, for example as an activity's
        // content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation as the four-argument overload, with root fixed to null and attachToRoot
        // to false.
        return ViewDataBinding.<FriendActivityFriendInfoBinding>inflateInternal(inflater, R.layout.friend_activity_friend_info, null, false, component);
    }
    public static FriendActivityFriendInfoBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from friend_activity_friend_info,
        // and the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendActivityFriendInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id passed here selects this layout's binding class.
        return (FriendActivityFriendInfoBinding)bind(component, view, R.layout.friend_activity_friend_info);
    }
}
