/*
 * Gives typed access to the views of the me_activity_security_question layout. The static inflate
 * overloads build the view tree from that layout, and bind(View) wraps a tree that already exists.
 * Either way the result is an instance whose public final fields point at the layout's views.
 * Those fields are set once, by the constructor that a concrete subclass calls after it has
 * located the views. The overloads without a component argument pass DataBindingUtil's default
 * component on to the ones that take it explicitly.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public abstract class MeActivitySecurityQuestionBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a binding keeps the same view
   * objects for its whole life; the subclass supplies each one from its bindings array.
   */
  @NonNull
  public final EditText answer;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final TextView closeSecurity;

  @NonNull
  public final TextView forgetSecurity;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final EditText question;

  @NonNull
  public final TextView submitOrConfirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass must cast its array entries in
   * exactly this parameter order, or a field gets the wrong view or the cast throws.
   */
  protected MeActivitySecurityQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText answer, RelativeLayout bottomRe, TextView closeSecurity,
      TextView forgetSecurity, RelativeLayout ivBack, EditText question, TextView submitOrConfirm,
      TextView title, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.bottomRe = bottomRe;
    this.closeSecurity = closeSecurity;
    this.forgetSecurity = forgetSecurity;
    this.ivBack = ivBack;
    this.question = question;
    this.submitOrConfirm = submitOrConfirm;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static MeActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.me_activity_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the top view's parent-dependent
    // layout attributes are not applied until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.me_activity_security_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from me_activity_security_question instead of inflating a new
   * one; the library's result is cast to this layout's binding type.
   */
  public static MeActivitySecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySecurityQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeActivitySecurityQuestionBinding)bind(component, view, R.layout.me_activity_security_question);
  }
}
