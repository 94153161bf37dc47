/*
 * Declares the abstract binding for the me_hot_issue_item layout, exposing a fire icon, a title
 * TextView and the LinearLayout root, with static factories for R.layout.me_hot_issue_item.
 * Inflate calls go through inflateInternal with or without a parent; bind calls wrap an existing
 * view through ViewDataBinding.bind. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and every factory casts its result to this type.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public abstract class MeHotIssueItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fireIcon;
    /**
     * Marked non-null; the implementation passes slot 0, the layout root.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Order is fireIcon, rootLayout, titleText; the root sits between the two children, which
     * implementations must follow.
     */
    public MeHotIssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fireIcon, LinearLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fireIcon = fireIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static MeHotIssueItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object callbackData) {
        return (MeHotIssueItemBinding)inflateInternal(inflater, R.layout.me_hot_issue_item, null, false, callbackData);
    }

    @NonNull
    public static MeHotIssueItemBinding inflateView(@NonNull LayoutInflater inflater) {
    	return inflateWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeHotIssueItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight to inflation with this layout id.
        return (MeHotIssueItemBinding)inflateInternal(inflater, R.layout.me_hot_issue_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeHotIssueItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeHotIssueItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeHotIssueItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for view using this layout id, then casts it.
        return (MeHotIssueItemBinding)bind(bindingComponent, view, R.layout.me_hot_issue_item);
    }
}
