/*
 * Declares the abstract binding for an item layout with an icon ImageView and two TextViews, plus
 * factories that inflate or bind R.layout.me_hidden_si_kong_app_bottom_item. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which call inflateInternal or ViewDataBinding.bind and cast the result to this type. rootLayout
 * is nullable because an implementation may pass null for it.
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

public abstract class MeHiddenSiKongAppBottomItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    /**
     * May be null: MeHiddenSiKongAppBottomItemBindingSw600dpImpl passes null and keeps its root
     * elsewhere, so callers must check before use.
     */
    @Nullable
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView ruleSpecText;

    /**
     * Parameter order is rootLayout, icon, nameText, ruleSpecText, which differs from field
     * declaration order; subclasses must pass views in this order.
     */
    public MeHiddenSiKongAppBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, ImageView icon, TextView nameText, TextView ruleSpecText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.ruleSpecText = ruleSpecText;
    }

    @Deprecated
    @NonNull
    public static MeHiddenSiKongAppBottomItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object callbackData) {
        // Inflates detached, with no parent, so no parent-derived layout parameters are applied.
        return (MeHiddenSiKongAppBottomItemBinding)inflateInternal(inflater, R.layout.me_hidden_si_kong_app_bottom_item, null, false, callbackData);
    }

    @NonNull
    public static MeHiddenSiKongAppBottomItemBinding inflateView(@NonNull LayoutInflater inflater) {
    	return inflateWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeHiddenSiKongAppBottomItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeHiddenSiKongAppBottomItemBinding)inflateInternal(inflater, R.layout.me_hidden_si_kong_app_bottom_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeHiddenSiKongAppBottomItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeHiddenSiKongAppBottomItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeHiddenSiKongAppBottomItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (MeHiddenSiKongAppBottomItemBinding)bind(bindingComponent, view, R.layout.me_hidden_si_kong_app_bottom_item);
    }
}
