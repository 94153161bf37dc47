/*
 * Holds typed references to the six child views of the binding_phone_pop layout: an area-code
 * label, phone and code EditTexts, a get-code button, a bind button and a close icon. Static
 * factories either bind an existing view or inflate the layout; those without a component argument
 * look up DataBindingUtil's default component and forward to deprecated variants, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.binding_phone_pop. The concrete subclass
 * decides which inflated view lands in each field by the order it passes them to the constructor.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class BindingPhonePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final TextView bindButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final EditText phoneInput;

  /**
   * Arguments after _localFieldCount follow alphabetical field order, which the subclass must
   * match; the two EditTexts and three TextViews share types, so a mix-up still compiles and
   * silently swaps views.
   */
  public BindingPhonePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCodeText, TextView bindButton, ImageView closeIcon, EditText codeInput,
      TextView getCodeButton, EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeText = areaCodeText;
    this.bindButton = bindButton;
    this.closeIcon = closeIcon;
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
    this.phoneInput = phoneInput;
  }

  public static BindingPhonePopBinding bindView(@NonNull View view) {
    // Takes a view already inflated from binding_phone_pop and wraps it with the default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingPhonePopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BindingPhonePopBinding)bind(component, view, R.layout.binding_phone_pop);
  }

  @NonNull
  public static BindingPhonePopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingPhonePopBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null;
    // when false, root only supplies layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingPhonePopBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BindingPhonePopBinding)inflateInternal(inflater, R.layout.binding_phone_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindingPhonePopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return (BindingPhonePopBinding)inflateInternal(inflater, R.layout.binding_phone_pop, null, false, component);
  }
}
