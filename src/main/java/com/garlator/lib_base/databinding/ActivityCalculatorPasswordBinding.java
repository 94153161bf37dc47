/*
 * Declares the views of the calculator password layout as final fields of an abstract data
 * binding, leaving concrete subclasses to pass the actual views in. The static inflate and bind
 * methods route through ViewDataBinding with R.layout.activity_calculator_password and cast what
 * comes back to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each field is set once in the constructor after the
 * superclass has recorded the component, root and local field count.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityCalculatorPasswordBinding extends ViewDataBinding {
  /**
   * Each view field is filled by the subclass constructor from the view found for the matching
   * layout id; the field names follow those ids.
   */
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SuperTextView text0;

  @NonNull
  public final SuperTextView text1;

  @NonNull
  public final SuperTextView text2;

  @NonNull
  public final SuperTextView text3;

  @NonNull
  public final SuperTextView text4;

  @NonNull
  public final SuperTextView text5;

  @NonNull
  public final SuperTextView text6;

  @NonNull
  public final SuperTextView text7;

  @NonNull
  public final SuperTextView text8;

  @NonNull
  public final SuperTextView text9;

  @NonNull
  public final SuperTextView textAdd;

  @NonNull
  public final SuperTextView textBack;

  @NonNull
  public final SuperTextView textClear;

  @NonNull
  public final SuperTextView textDivide;

  @NonNull
  public final SuperTextView textDot;

  @NonNull
  public final SuperTextView textEqual;

  @NonNull
  public final SuperTextView textMinus;

  @NonNull
  public final SuperTextView textMultiply;

  @NonNull
  public final SuperTextView textPercent;

  /**
   * The superclass is constructed first so that the root and the count of observed local fields
   * are recorded before the view fields are assigned.
   */
  public ActivityCalculatorPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPassword, TextView historyText, TextView resultText,
      ScrollView scrollView, SuperTextView text0, SuperTextView text1, SuperTextView text2,
      SuperTextView text3, SuperTextView text4, SuperTextView text5, SuperTextView text6,
      SuperTextView text7, SuperTextView text8, SuperTextView text9, SuperTextView textAdd,
      SuperTextView textBack, SuperTextView textClear, SuperTextView textDivide,
      SuperTextView textDot, SuperTextView textEqual, SuperTextView textMinus,
      SuperTextView textMultiply, SuperTextView textPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.historyText = historyText;
    this.resultText = resultText;
    this.scrollView = scrollView;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textAdd = textAdd;
    this.textBack = textBack;
    this.textClear = textClear;
    this.textDivide = textDivide;
    this.textDot = textDot;
    this.textEqual = textEqual;
    this.textMinus = textMinus;
    this.textMultiply = textMultiply;
    this.textPercent = textPercent;
  }

  @NonNull
  public static ActivityCalculatorPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with the default component; no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root stays detached and is reachable only through
    // the returned binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculator_password, null, false, component);
  }

  @NonNull
  public static ActivityCalculatorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the returned
    // binding wraps the layout's own views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculator_password, root, attachToRoot, component);
  }

  public static ActivityCalculatorPasswordBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since that layout id is what the
    // lookup is keyed on.
    return (ActivityCalculatorPasswordBinding)bind(component, view, R.layout.activity_calculator_password);
  }
}
