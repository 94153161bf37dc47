/*
 * Declares the views that R.layout.me_activity_update_nick_name exposes and the static ways to get
 * a binding for it. Each inflate factory ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind factory ends in ViewDataBinding.bind. The non-deprecated entry points only add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and hands them to
 * the constructor, which stores them once in final fields.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

@SuppressWarnings("unchecked")
public abstract class MeActivityUpdateNickNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNickName;
    @NonNull
    public final RelativeLayout ivBack;
    @NonNull
    public final ImageView ivModuleStrDelete;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView tvModuleStrNum;

    /**
     * Subclasses must pass the views in exactly this parameter order. The three TextView arguments
     * can be swapped without any compile error, and doing so would silently bind tvRight, tvTitle
     * or tvModuleStrNum to the wrong view.
     */
    public MeActivityUpdateNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNickName, RelativeLayout ivBack, ImageView ivModuleStrDelete, TextView tvRight
        , TextView tvTitle, FrameLayout titleLayout, TextView tvModuleStrNum
    ) {
        // _localFieldCount sizes the base class's slots for observed fields; both subclasses here
        // pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickName = etNickName;
        this.ivBack = ivBack;
        this.ivModuleStrDelete = ivModuleStrDelete;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.titleLayout = titleLayout;
        this.tvModuleStrNum = tvModuleStrNum;
    }

    @Deprecated
    @NonNull
    public static MeActivityUpdateNickNameBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root is returned unattached
        // and its XML layout params are not resolved against any parent. The cast succeeds only if
        // the binding created for this layout is an instance of this class.
        return (MeActivityUpdateNickNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_update_nick_name, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MeActivityUpdateNickNameBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true and parent is non-null, the inflated root is added to
        // parent. With a null parent the flag has no effect, as in LayoutInflater.
        return (MeActivityUpdateNickNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_update_nick_name, parent, attachToParent, component);
    }

    @NonNull
    public static MeActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflateWithComponent with the app-wide default component.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityUpdateNickNameBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityUpdateNickNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This three-argument call resolves to ViewDataBinding.bind, not to this two-argument
        // method, so there is no recursion. The view passed in must already be inflated from the
        // same layout.
        return (MeActivityUpdateNickNameBinding)bind(bindingComponent, view, R.layout.me_activity_update_nick_name);
    }


    public static MeActivityUpdateNickNameBinding bindDefault(@NonNull View view) {
        // Non-deprecated way to bind an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
