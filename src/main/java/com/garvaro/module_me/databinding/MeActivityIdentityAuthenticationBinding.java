/*
 * Gives typed references to the fourteen views of the me_activity_identity_authentication layout,
 * which holds a phone entry, a code entry, a get-code button, a next button and hint views. Each
 * inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.me_activity_identity_authentication, and each bind routes to ViewDataBinding.bind with
 * that id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor sets every field once, and its parameter order must line up with the slot casts in
 * the subclass.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Generated data binding for the me_activity_identity_authentication layout.
 */
public abstract class MeActivityIdentityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCodeText;
  @NonNull
  public final EditText codeEditText;
  @NonNull
  public final EditText phoneEditText;
  @NonNull
  public final TextView getCodeButton;
  @NonNull
  public final TextView hint1Text;
  /**
   * Typed as LinearLayout, not TextView, so code that reaches for text on it must look inside its
   * children.
   */
  @NonNull
  public final LinearLayout hint2Text;
  @NonNull
  public final RelativeLayout backContainer;
  /**
   * Declared as a plain View, so only base View operations are available on it.
   */
  @NonNull
  public final View lineView;
  @NonNull
  public final TextView nextButton;
  @NonNull
  public final TextView onlineCustomerServiceText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout titleContainer;
  @NonNull
  public final TextView moduleCodeText;
  @NonNull
  public final TextView modulePhoneText;

  /**
   * Subclasses pass slots 5, 9, 7, 10 and so on in this order. codeEditText and phoneEditText
   * share a type, as do many of the TextViews, so a reordering would compile but misassign the
   * views.
   */
  public MeActivityIdentityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaCodeText, EditText codeEditText, EditText phoneEditText,
      TextView getCodeButton, TextView hint1Text, LinearLayout hint2Text,
      RelativeLayout backContainer, View lineView, TextView nextButton,
      TextView onlineCustomerServiceText, TextView titleText, FrameLayout titleContainer,
      TextView moduleCodeText, TextView modulePhoneText) {
    // Subclasses pass 0 for the local field count because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeText = areaCodeText;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.getCodeButton = getCodeButton;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
    this.backContainer = backContainer;
    this.lineView = lineView;
    this.nextButton = nextButton;
    this.onlineCustomerServiceText = onlineCustomerServiceText;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.moduleCodeText = moduleCodeText;
    this.modulePhoneText = modulePhoneText;
  }


  /**
   * Creates the layout with no parent and the default component, leaving attachment to the caller.
   */
  @NonNull
  public static MeActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the tree is added to root; if false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static MeActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting is valid because this class's own layout id is inflated; component may be null.
   */
  @Deprecated
  @NonNull
  public static MeActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeActivityIdentityAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_identity_authentication, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static MeActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MeActivityIdentityAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_identity_authentication, null, false, component);
  }

  /**
   * Binds a view already inflated from me_activity_identity_authentication without inflating
   * anything.
   */
  public static MeActivityIdentityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for this layout id on the view and casts it.
   */
  @Deprecated
  public static MeActivityIdentityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeActivityIdentityAuthenticationBinding)ViewDataBinding.bind(component, view, R.layout.me_activity_identity_authentication);
  }
}
