/*
 * Holds typed references to the views of the activity_set_password layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The three
 * short factories pass DataBindingUtil's default component into the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * result to this type. Subclasses look the views up and fill every field once, in the constructor.
 * Two of the text views are nullable because ActivitySetPasswordBindingSw600dpImpl passes null for
 * them.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etModulePwd;

  @NonNull
  public final EditText etModulePwdAffirm;

  @NonNull
  public final ImageView ivModuleEyes;

  @NonNull
  public final ImageView ivModuleEyesAffirm;

  @NonNull
  public final ImageView ivModuleLogo;

  @NonNull
  public final RelativeLayout rlModuleEyes;

  @NonNull
  public final RelativeLayout rlModuleEyesAffirm;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null when the binding is an ActivitySetPasswordBindingSw600dpImpl, so check it before use.
   */
  @Nullable
  public final TextView tvModulePhone;

  /**
   * Also null in the Sw600dp binding, whose layout maps no id for this view.
   */
  @Nullable
  public final TextView tvModuleTuxingCode;

  @NonNull
  public final TextView tvModuleWelcomeSikong;

  /**
   * Receives views that a subclass has already looked up. The rootView argument is stored as
   * rootLayout, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etModulePwd, EditText etModulePwdAffirm, ImageView ivModuleEyes,
      ImageView ivModuleEyesAffirm, ImageView ivModuleLogo, RelativeLayout rlModuleEyes,
      RelativeLayout rlModuleEyesAffirm, LinearLayout rootView, TextView tvModulePhone,
      TextView tvModuleTuxingCode, TextView tvModuleWelcomeSikong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etModulePwd = etModulePwd;
    this.etModulePwdAffirm = etModulePwdAffirm;
    this.ivModuleEyes = ivModuleEyes;
    this.ivModuleEyesAffirm = ivModuleEyesAffirm;
    this.ivModuleLogo = ivModuleLogo;
    this.rlModuleEyes = rlModuleEyes;
    this.rlModuleEyesAffirm = rlModuleEyesAffirm;
    this.rootLayout = rootView;
    this.tvModulePhone = tvModulePhone;
    this.tvModuleTuxingCode = tvModuleTuxingCode;
    this.tvModuleWelcomeSikong = tvModuleWelcomeSikong;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component so the caller need not pass one, then relies on the
    // two-argument overload for the actual inflation.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating a new one. The cast throws ClassCastException if
   * the bind call returns a binding of another type.
   */
  public static ActivitySetPasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the new root gets no layout params from a
    // parent.
    return (ActivitySetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySetPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up a binding for the given view and the activity_set_password layout id.
    return (ActivitySetPasswordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_set_password);
  }
}
