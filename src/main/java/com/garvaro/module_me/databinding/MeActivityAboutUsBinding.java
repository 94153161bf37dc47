/*
 * Abstract data-binding class for the about screen's layout. A concrete subclass supplies the six
 * views to the constructor, which stores them in final fields after passing the binding component,
 * root and local field count to ViewDataBinding. Every inflate and bind overload resolves to the
 * same layout id, and the shorter ones fill in DataBindingUtil's default component.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Typed binding for me_activity_about_us: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView appVersion;

  @NonNull
  public final android.widget.TextView privateContract;

  @NonNull
  public final android.widget.TextView serviceContract;

  @NonNull
  public final android.widget.TextView dot;

  @NonNull
  public final android.widget.TextView imprint;

  protected MeActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView appVersion,
      android.widget.TextView privateContract,
      android.widget.TextView serviceContract,
      android.widget.TextView dot,
      android.widget.TextView imprint) {
    // The base constructor runs first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.appVersion = appVersion;
    this.privateContract = privateContract;
    this.serviceContract = serviceContract;
    this.dot = dot;
    this.imprint = imprint;
  }

  @NonNull
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. A null root with false returns a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly instead of the default one.
   */
  @NonNull
  @Deprecated
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAboutUsBinding>inflateInternal(inflater, R.layout.me_activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<MeActivityAboutUsBinding>inflateInternal(inflater, R.layout.me_activity_about_us, null, false, component);
  }

  public static MeActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a me_activity_about_us layout for the returned binding to be this
    // type.
    return (MeActivityAboutUsBinding)bind(component, view, R.layout.me_activity_about_us);
  }
}
