/*
 * Holds references to the three identified views of the ppt web view layout (a LinearLayout, a
 * TitleBar and a WebView) and offers static factories that either inflate that layout or bind to a
 * view that already shows it. The inflate overloads without a component fill in DataBindingUtil's
 * default component and end in inflateInternal with the layout id. Both bind overloads end in the
 * library's bind lookup with the same id. The concrete subclass supplies the view instances
 * through the constructor, so each field is final and set once.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.hjq.bar.TitleBar;

public abstract class EncryptionActivityPptWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileQaLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments are stored exactly as given, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public EncryptionActivityPptWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fileQaLayout, TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileQaLayout = fileQaLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static EncryptionActivityPptWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityPptWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityPptWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityPptWebViewBinding>inflateInternal(inflater, R.layout.encryption_activity_ppt_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityPptWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<EncryptionActivityPptWebViewBinding>inflateInternal(inflater, R.layout.encryption_activity_ppt_web_view, null, false, component);
  }

  public static EncryptionActivityPptWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityPptWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view hierarchy of this layout through the library's lookup by layout id
    // instead of inflating a new one.
    return (EncryptionActivityPptWebViewBinding)bind(component, view, R.layout.encryption_activity_ppt_web_view);
  }
}
