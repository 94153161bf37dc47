/*
 * Declares the typed fields for the web view screen's six views and the static entry points that
 * create a binding for the me_activity_web_view layout. Every inflate overload without a component
 * fills in DataBindingUtil's default component and ends in inflateInternal, which inflates that
 * layout and returns its binding. bind does the same for a view tree that already exists. The
 * constructor only stores the views it is given, so a subclass decides which view fills each
 * field.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public abstract class MeActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout ivBack;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final WebView webView;

    /**
     * Each field is final and assigned once here. _localFieldCount goes to the superclass, which
     * uses it to size its observable-field tracking.
     */
    public MeActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout ivBack, LinearLayout rootLayout, ProgressBar progressBar, TextView title,
        FrameLayout titleLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.title = title;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @NonNull
    public static MeActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only this overload and the one below reach inflateInternal, and both name the same
        // layout resource.
        return ViewDataBinding.<MeActivityWebViewBinding>inflateInternal(inflater, R.layout.me_activity_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the result's
        // root to a container itself.
        return ViewDataBinding.<MeActivityWebViewBinding>inflateInternal(inflater, R.layout.me_activity_web_view, null, false, component);
    }

    public static MeActivityWebViewBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view against this layout; the cast
        // assumes the view came from me_activity_web_view.
        return (MeActivityWebViewBinding)bind(component, view, R.layout.me_activity_web_view);
    }
}
