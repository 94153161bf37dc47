/*
 * Holds typed references to the seven child views of the cancel_authorization_pop layout: three
 * SuperTextView labels, an EditText, two TextViews and a close icon. Its static factories bind an
 * existing view or inflate the layout; the ones without a component look up DataBindingUtil's
 * default component and hand off to deprecated variants that call ViewDataBinding.bind or
 * inflateInternal with R.layout.cancel_authorization_pop. CancelAuthorizationPopBindingImpl and
 * CancelAuthorizationPopBindingSw600dpImpl both fill the fields through the constructor, and the
 * library picks which one to create when bind or inflateInternal runs.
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
import com.coorchice.library.SuperTextView;

public abstract class CancelAuthorizationPopBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView ageingText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SuperTextView countText;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final SuperTextView noLimitText;

  @NonNull
  public final TextView selectDataText;

  @NonNull
  public final TextView verifyText;

  /**
   * Field order is alphabetical and both subclasses pass views in that order; three SuperTextView
   * parameters and two TextView parameters share types, so a reorder compiles but swaps views.
   */
  public CancelAuthorizationPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView ageingText, ImageView closeIcon, SuperTextView countText,
      EditText editInput, SuperTextView noLimitText, TextView selectDataText, TextView verifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageingText = ageingText;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.editInput = editInput;
    this.noLimitText = noLimitText;
    this.selectDataText = selectDataText;
    this.verifyText = verifyText;
  }

  public static CancelAuthorizationPopBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from cancel_authorization_pop using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelAuthorizationPopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CancelAuthorizationPopBinding)bind(component, view, R.layout.cancel_authorization_pop);
  }

  @NonNull
  public static CancelAuthorizationPopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelAuthorizationPopBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root, which must then be non-null; with false,
    // root only provides layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelAuthorizationPopBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CancelAuthorizationPopBinding)inflateInternal(inflater, R.layout.cancel_authorization_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CancelAuthorizationPopBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent-derived layout
    // params.
    return (CancelAuthorizationPopBinding)inflateInternal(inflater, R.layout.cancel_authorization_pop, null, false, component);
  }
}
