/*
 * Holds typed references to the views of the login layout and to the login view model attached to
 * it. An instance comes either from inflate, which builds the login_activity_login layout, or from
 * bind on a view that is already inflated. Both routes reach the constructor, which stores the
 * views. setViewModel then attaches the model that getViewModel returns.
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

/**
 * Abstract, so a concrete subclass supplies setViewModel; instances come only from the static
 * factories below.
 */
public abstract class LoginActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox check;
    @NonNull
    public final EditText code;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final TextView login;
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout serverContent;
    @NonNull
    public final TextView tvModuleTextHint;
    @NonNull
    public final TextView tvPrivide;
    @NonNull
    public final TextView tvServer;

    /**
     * Receives views already found in the inflated root and stores them in final fields, so each
     * reference stays fixed for the life of the binding; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox check, EditText code, LinearLayout container, TextView getCode, TextView login,
        EditText phone, LinearLayout serverContent, TextView tvModuleTextHint, TextView tvPrivide,
        TextView tvServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.code = code;
        this.container = container;
        this.getCode = getCode;
        this.login = login;
        this.phone = phone;
        this.serverContent = serverContent;
        this.tvModuleTextHint = tvModuleTextHint;
        this.tvPrivide = tvPrivide;
        this.tvServer = tvServer;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Returns mViewModel as it stands, which is null until something assigns it.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected LoginViewModel mViewModel;

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout's root view is added to root; otherwise root, if
        // given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false creates the view detached, so the layout
        // parameters of the layout's root element have no parent to apply them.
        return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
    }

    public static LoginActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under login_activity_login and casts it to this type.
        return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
    }
}
