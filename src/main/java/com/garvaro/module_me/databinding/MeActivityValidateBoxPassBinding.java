/*
 * Declares the views of R.layout.me_activity_validate_box_pass and the static factories that
 * produce a binding for it. Inflating goes through ViewDataBinding.inflateInternal with that
 * layout id, and binding an existing view goes through ViewDataBinding.bind. The inflate,
 * inflateWithParent and bindDefault helpers differ from the deprecated ones only by supplying
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the looked-up views into the constructor,
 * and they then stay fixed.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

@SuppressWarnings("unchecked")
public abstract class MeActivityValidateBoxPassBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvNotCode;
    @NonNull
    public final TextView tvOnlineService;
    @NonNull
    public final TextView tvSendPhone;
    /**
     * TitleBar comes from the com.hjq.bar library rather than the platform widget set.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button btnValidate;

    /**
     * The four TextView arguments share a type, so passing them in the wrong order still compiles
     * but wires tvGetCode, tvNotCode, tvOnlineService or tvSendPhone to the wrong view.
     */
    public MeActivityValidateBoxPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, TextView tvGetCode, TextView tvNotCode, TextView tvOnlineService
        , TextView tvSendPhone, TitleBar titleBar, Button btnValidate
    ) {
        // _localFieldCount sets how many observed fields the base class can track; the subclasses
        // shown pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvNotCode = tvNotCode;
        this.tvOnlineService = tvOnlineService;
        this.tvSendPhone = tvSendPhone;
        this.titleBar = titleBar;
        this.btnValidate = btnValidate;
    }

    @Deprecated
    @NonNull
    public static MeActivityValidateBoxPassBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the root unattached; the cast holds only when the
        // binding built for this layout is a MeActivityValidateBoxPassBinding.
        return (MeActivityValidateBoxPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_validate_box_pass, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MeActivityValidateBoxPassBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The inflated root is added to parent only when attachToParent is true and parent is
        // non-null.
        return (MeActivityValidateBoxPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_validate_box_pass, parent, attachToParent, component);
    }

    @NonNull
    public static MeActivityValidateBoxPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of inflateWithComponent.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityValidateBoxPassBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Default-component form of inflateWithParentAndComponent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityValidateBoxPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The three-argument bind here is ViewDataBinding's own method, so this does not call
        // itself; the view must come from the same layout.
        return (MeActivityValidateBoxPassBinding)bind(bindingComponent, view, R.layout.me_activity_validate_box_pass);
    }


    public static MeActivityValidateBoxPassBinding bindDefault(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
