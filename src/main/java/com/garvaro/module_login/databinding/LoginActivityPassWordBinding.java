/*
 * Holds typed references to twelve views of the login_activity_pass_word layout and the
 * LoginViewModel bound to them. Concrete subclasses implement setViewModel and the binding work.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which constructs the
 * binding and supplies the views to the constructor. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;

public abstract class LoginActivityPassWordBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaCodeText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final LinearLayout serverContentLayout;
    @NonNull
    public final TextView moduleHintText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView serverText;
    /**
     * Subclasses assign this in setViewModel, which also marks the binding dirty; getViewModel
     * returns it as is, so it is null until a model is set.
     */
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views are
     * stored in parameter order, so a caller that swaps two arguments of the same type assigns
     * them to the wrong fields without any error.
     */
    public LoginActivityPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView areaCode, CheckBox check, EditText account, LinearLayout container
            , TextView getCode, TextView login, EditText password, TextView register, LinearLayout serverContent
            , TextView tvModuleTextHint,TextView tv_privide, TextView server) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCodeText = areaCode;
        this.checkBox = check;
        this.accountEdit = account;
        this.containerLayout = container;
        this.getCodeText = getCode;
        this.loginButton = login;
        this.passwordEdit = password;
        this.registerText = register;
        this.serverContentLayout = serverContent;
        this.moduleHintText = tvModuleTextHint;
        this.privacyText = tv_privide;
        this.serverText = server;

    }

    public abstract void setViewModel(@Nullable LoginViewModel vm);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root only supplies layout params unless attachToRoot is true, following LayoutInflater's
     * rules.
     */
    @NonNull
    public static LoginActivityPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActivityPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginActivityPassWordBinding)ViewDataBinding.<LoginActivityPassWordBinding>inflateInternal(inflater, R.layout.login_activity_pass_word, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout params.
     */
    @NonNull
    public static LoginActivityPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActivityPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginActivityPassWordBinding)ViewDataBinding.<LoginActivityPassWordBinding>inflateInternal(inflater, R.layout.login_activity_pass_word, null, false, component);
    }
    /**
     * The view must come from the login_activity_pass_word layout, whose id the component overload
     * passes to ViewDataBinding.bind.
     */
    public static LoginActivityPassWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginActivityPassWordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginActivityPassWordBinding)ViewDataBinding.bind(component, view, R.layout.login_activity_pass_word);
    }
}
