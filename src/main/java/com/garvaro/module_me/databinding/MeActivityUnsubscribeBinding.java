/*
 * Provides typed fields for the views of the me_activity_unsubscribe layout: an EditText, several
 * TextViews, a LinearLayout, a TitleBar, and nextBt typed as plain View. A concrete subclass finds
 * the views and calls the constructor, which stores each one in a final field. The static inflate
 * overloads build the tree from me_activity_unsubscribe, and bind(View) wraps one that is already
 * inflated. Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivityUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGetCode;

  @NonNull
  public final TextView etGetPhone;

  @NonNull
  public final LinearLayout linearlayoutId;

  /**
   * nextBt is typed as plain View, so callers get only View methods, such as setting a click
   * listener, without a cast.
   */
  @NonNull
  public final View nextBt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvModuleCode;

  @NonNull
  public final TextView tvModulePhone;

  /**
   * The views arrive in the order etGetCode, etGetPhone, linearlayoutId, nextBt, titleBar,
   * tvGetCode, tvHelp, tvModuleCode, tvModulePhone, and a subclass's casts must follow that order.
   */
  protected MeActivityUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGetCode, TextView etGetPhone, LinearLayout linearlayoutId, View nextBt,
      TitleBar titleBar, TextView tvGetCode, TextView tvHelp, TextView tvModuleCode,
      TextView tvModulePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGetCode = etGetCode;
    this.etGetPhone = etGetPhone;
    this.linearlayoutId = linearlayoutId;
    this.nextBt = nextBt;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvHelp = tvHelp;
    this.tvModuleCode = tvModuleCode;
    this.tvModulePhone = tvModulePhone;
  }

  @NonNull
  public static MeActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, it stays
    // detached, but root supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.me_activity_unsubscribe, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the top view's parent-dependent attributes wait until the caller
    // attaches it.
    return ViewDataBinding.<MeActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.me_activity_unsubscribe, null, false, component);
  }

  public static MeActivityUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for me_activity_unsubscribe to this type.
    return (MeActivityUnsubscribeBinding)bind(component, view, R.layout.me_activity_unsubscribe);
  }
}
