/*
 * Holds the icon, root layout and text view of the adapter_addemail_item layout, with factories
 * that inflate the layout or bind an item view that already exists. The short factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding with the layout id and cast the result to this type.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class AdapterAddemailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemEmailIcon;

  @NonNull
  public final LinearLayout itemEmailRoot;

  @NonNull
  public final TextView other;

  /**
   * Here the root LinearLayout is a public field, itemEmailRoot, so callers can reach it directly.
   * The web view binding instead keeps its root in its subclass.
   */
  public AdapterAddemailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemEmailIcon, LinearLayout itemEmailRoot, TextView other) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmailIcon = itemEmailIcon;
    this.itemEmailRoot = itemEmailRoot;
    this.other = other;
  }

  @NonNull
  public static AdapterAddemailItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterAddemailItemBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterAddemailItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAddemailItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the item root gets no parent layout params.
    return (AdapterAddemailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_addemail_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterAddemailItemBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Hands root and attachToRoot to inflateInternal. With attachToRoot false, root can still
    // supply layout params for the item's root.
    return (AdapterAddemailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_addemail_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static AdapterAddemailItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an item view that was inflated earlier from adapter_addemail_item.
    return (AdapterAddemailItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_addemail_item);
  }
}
