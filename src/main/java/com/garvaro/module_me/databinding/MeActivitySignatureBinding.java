/*
 * Wraps the me_activity_signature layout with typed fields for its CheckBox, EditText, TitleBar
 * and two TextViews. The inflate overloads build the view tree from that layout, and bind(View)
 * attaches to one that already exists. Each returns an instance whose final fields were set once,
 * by the constructor that a concrete subclass calls. Overloads without a component argument
 * forward DataBindingUtil's default component.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText edSignature;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvModuleStr;

  /**
   * The subclass must pass the views in the order cb, edSignature, titleBar, tvModule,
   * tvModuleStr; a mismatch assigns the wrong view or fails at the cast.
   */
  protected MeActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, EditText edSignature, TitleBar titleBar, TextView tvModule, TextView tvModuleStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.edSignature = edSignature;
    this.titleBar = titleBar;
    this.tvModule = tvModule;
    this.tvModuleStr = tvModuleStr;
  }

  @NonNull
  public static MeActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still lends layout parameters to the top view; with true and a
    // non-null root, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivitySignatureBinding>inflateInternal(inflater, R.layout.me_activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's parent-dependent layout attributes are dropped until
    // the view is attached.
    return ViewDataBinding.<MeActivitySignatureBinding>inflateInternal(inflater, R.layout.me_activity_signature, null, false, component);
  }

  public static MeActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete instance comes from the library for
    // me_activity_signature.
    return (MeActivitySignatureBinding)bind(component, view, R.layout.me_activity_signature);
  }
}
