/*
 * Abstract data-binding class with typed references to five views of login_fragment_new_guide,
 * including its root ConstraintLayout as clRoot. inflate and bind create the binding through
 * ViewDataBinding with the default component. The subclass fills the final fields through the
 * protected constructor.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * Typed handles to the views of login_fragment_new_guide.
 */
public abstract class LoginFragmentNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHandshake;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Parameter order must match the subclass's casts: for example, btnEnter comes from bindings[1]
   * and clRoot from bindings[0], the root.
   */
  protected LoginFragmentNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEnter, ConstraintLayout clRoot, ImageView ivBottom, ImageView ivHandshake, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.clRoot = clRoot;
    this.ivBottom = ivBottom;
    this.ivHandshake = ivHandshake;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static LoginFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoginFragmentNewGuideBinding>inflateInternal(inflater, R.layout.login_fragment_new_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back unattached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  public static LoginFragmentNewGuideBinding bind(@NonNull View view) {
    // The cast requires a view inflated from login_fragment_new_guide.
    return (LoginFragmentNewGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_fragment_new_guide);
  }
}
