/*
 * Declares the typed view references for the email setting layout and the static factories that
 * yield them. The inflate overloads build a new tree from R.layout.me_activity_email_setting, and
 * the bind overloads wrap an existing one. Both end in ViewDataBinding's shared code, which
 * returns an instance of a concrete subclass because this class is abstract. The constructor only
 * stores the views it is handed, so they stay fixed for the binding's life.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivityEmailSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cdModulePhone;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final LinearLayout llAutograph;
    @NonNull
    public final LinearLayout llFileSetting;
    @NonNull
    public final LinearLayout llServerSetting;
    @NonNull
    public final LinearLayout pullSettings;
    @NonNull
    public final TextView pullTime;
    @NonNull
    public final TextView signature;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvModuleDeleteEmailAccount;

    /**
     * Subclasses pass the views positionally, so their order must match this parameter list.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public MeActivityEmailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cdModulePhone, TextView fileName, LinearLayout llAutograph,
        LinearLayout llFileSetting, LinearLayout llServerSetting, LinearLayout pullSettings,
        TextView pullTime, TextView signature, TitleBar titleBar,
        TextView tvModuleDeleteEmailAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdModulePhone = cdModulePhone;
        this.fileName = fileName;
        this.llAutograph = llAutograph;
        this.llFileSetting = llFileSetting;
        this.llServerSetting = llServerSetting;
        this.pullSettings = pullSettings;
        this.pullTime = pullTime;
        this.signature = signature;
        this.titleBar = titleBar;
        this.tvModuleDeleteEmailAccount = tvModuleDeleteEmailAccount;
    }

    @NonNull
    public static MeActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
        // forwards to an overload that takes one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new tree is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<MeActivityEmailSettingBinding>inflateInternal(inflater, R.layout.me_activity_email_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated tree is neither attached nor given a container's
        // layout parameters.
        return ViewDataBinding.<MeActivityEmailSettingBinding>inflateInternal(inflater, R.layout.me_activity_email_setting, null, false, component);
    }

    public static MeActivityEmailSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityEmailSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (MeActivityEmailSettingBinding)bind(component, view, R.layout.me_activity_email_setting);
    }
}
