/*
 * Declares the data-binding base type for the password web-view screen and exposes four of its
 * views: a text view, the RelativeLayout, a progress bar and a WebView. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, using the activity_password_web_view
 * layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so every object returned is a
 * subclass such as ActivityPasswordWebViewBindingImpl.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class ActivityPasswordWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views are stored in parameter
   * order, so a subclass must pass them in exactly this order.
   */
  public ActivityPasswordWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPassword, RelativeLayout mLayout,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.mLayout = mLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPasswordWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is built; the component argument only chooses the binding
    // component handed to the new binding.
    return ViewDataBinding.<ActivityPasswordWebViewBinding>inflateInternal(inflater, R.layout.activity_password_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPasswordWebViewBinding>inflateInternal(inflater, R.layout.activity_password_web_view, null, false, component);
  }

  public static ActivityPasswordWebViewBinding bind(@NonNull View view) {
    // This binds with the default component and otherwise behaves like the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind works on view with this layout ID, and its ViewDataBinding result is cast
    // to this type.
    return (ActivityPasswordWebViewBinding)bind(component, view, R.layout.activity_password_web_view);
  }
}
