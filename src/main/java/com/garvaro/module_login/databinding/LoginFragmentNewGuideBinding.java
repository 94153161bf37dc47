package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * Typed binding for login_fragment_new_guide: one field per view the code uses, passed in by the subclass.
 */
public abstract class LoginFragmentNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHandshake;

  @NonNull
  public final android.widget.Button btnEnter;

  @NonNull
  public final android.widget.TextView clRoot;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final android.widget.ImageView ivBottom;

  protected LoginFragmentNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHandshake,
      android.widget.Button btnEnter,
      android.widget.TextView clRoot,
      android.widget.ImageView ivTitle,
      android.widget.ImageView ivBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHandshake = ivHandshake;
    this.btnEnter = btnEnter;
    this.clRoot = clRoot;
    this.ivTitle = ivTitle;
    this.ivBottom = ivBottom;
  }

  @NonNull
  public static LoginFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentNewGuideBinding>inflateInternal(inflater, R.layout.login_fragment_new_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentNewGuideBinding>inflateInternal(inflater, R.layout.login_fragment_new_guide, null, false, component);
  }

  public static LoginFragmentNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentNewGuideBinding)bind(component, view, R.layout.login_fragment_new_guide);
  }
}
