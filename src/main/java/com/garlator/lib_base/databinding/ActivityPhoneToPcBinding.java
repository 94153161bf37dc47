/*
 * Declares the data-binding base type for the phone-to-PC screen. It exposes seven views: one
 * image view and six text views. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using the activity_phone_to_pc layout ID. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so every
 * object returned is a subclass such as ActivityPhoneToPcBindingImpl or
 * ActivityPhoneToPcBindingSw600dpImpl.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class ActivityPhoneToPcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModule;

  @NonNull
  public final TextView tvModuleBack;

  @NonNull
  public final TextView tvModuleHintFirst;

  @NonNull
  public final TextView tvModuleHintForth;

  @NonNull
  public final TextView tvModuleHintSencond;

  @NonNull
  public final TextView tvModuleHintThird;

  @NonNull
  public final TextView tvModuleStartBackup;

  /**
   * The parameter order is ivModule, tvModuleBack, then the hints as First, Forth, Sencond and
   * Third, then tvModuleStartBackup. Each subclass must pass its views in exactly this order, or
   * the fields receive the wrong views.
   */
  public ActivityPhoneToPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModule, TextView tvModuleBack, TextView tvModuleHintFirst,
      TextView tvModuleHintForth, TextView tvModuleHintSencond, TextView tvModuleHintThird,
      TextView tvModuleStartBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModule = ivModule;
    this.tvModuleBack = tvModuleBack;
    this.tvModuleHintFirst = tvModuleHintFirst;
    this.tvModuleHintForth = tvModuleHintForth;
    this.tvModuleHintSencond = tvModuleHintSencond;
    this.tvModuleHintThird = tvModuleHintThird;
    this.tvModuleStartBackup = tvModuleStartBackup;
  }

  @NonNull
  public static ActivityPhoneToPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneToPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is built; the component argument only chooses the binding
    // component handed to the new binding.
    return ViewDataBinding.<ActivityPhoneToPcBinding>inflateInternal(inflater, R.layout.activity_phone_to_pc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneToPcBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneToPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPhoneToPcBinding>inflateInternal(inflater, R.layout.activity_phone_to_pc, null, false, component);
  }

  public static ActivityPhoneToPcBinding bind(@NonNull View view) {
    // This binds with the default component and otherwise behaves like the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneToPcBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind works on view with this layout ID, and its ViewDataBinding result is cast
    // to this type.
    return (ActivityPhoneToPcBinding)bind(component, view, R.layout.activity_phone_to_pc);
  }
}
