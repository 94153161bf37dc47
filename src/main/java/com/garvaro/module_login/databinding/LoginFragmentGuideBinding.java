/*
 * Abstract data-binding class that holds typed references to the nine views of the
 * login_fragment_guide layout that carry ids. The static inflate overloads and bind get an
 * instance through ViewDataBinding using the default binding component.
 * LoginFragmentGuideBindingImpl then casts the mapped views and passes them into the protected
 * constructor, which sets each final field once.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * Typed handles to the views of login_fragment_guide.
 */
public abstract class LoginFragmentGuideBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so each field keeps the view found when the
   * binding was created.
   */
  @NonNull
  public final ImageView ivModuleExperience;

  @NonNull
  public final ImageView ivModuleFirst;

  @NonNull
  public final ImageView ivModuleForth;

  @NonNull
  public final ImageView ivModuleSecond;

  @NonNull
  public final ImageView ivModuleThird;

  @NonNull
  public final RelativeLayout rlModuleFirst;

  @NonNull
  public final RelativeLayout rlModuleSecond;

  @NonNull
  public final RelativeLayout rlModuleThird;

  @NonNull
  public final TextView skip;

  /**
   * Protected, so only a subclass builds it. The subclass must pass views in this parameter order:
   * for example, ivModuleExperience comes from its bindings[9] and skip from bindings[1].
   */
  protected LoginFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModuleExperience, ImageView ivModuleFirst, ImageView ivModuleForth, ImageView ivModuleSecond,
      ImageView ivModuleThird, RelativeLayout rlModuleFirst, RelativeLayout rlModuleSecond,
      RelativeLayout rlModuleThird, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModuleExperience = ivModuleExperience;
    this.ivModuleFirst = ivModuleFirst;
    this.ivModuleForth = ivModuleForth;
    this.ivModuleSecond = ivModuleSecond;
    this.ivModuleThird = ivModuleThird;
    this.rlModuleFirst = rlModuleFirst;
    this.rlModuleSecond = rlModuleSecond;
    this.rlModuleThird = rlModuleThird;
    this.skip = skip;
  }

  @NonNull
  public static LoginFragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoginFragmentGuideBinding>inflateInternal(inflater, R.layout.login_fragment_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root view is not attached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static LoginFragmentGuideBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from login_fragment_guide.
    return (LoginFragmentGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_fragment_guide);
  }
}
