/*
 * Abstract binding for item_gift_window that exposes an ImageFilterView and two TextViews by their
 * ids. Instances come from the static inflate and bind factories, which hand the layout id to
 * ViewDataBinding so the library can build the matching concrete subclass. Overloads that omit the
 * component fill in DataBindingUtil's default and forward to the deprecated ones that accept it.
 * The root layout is not exposed here; the concrete subclass keeps it in its own field.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class ItemGiftWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView vipName;

  /**
   * The views arrive already located by the subclass. This constructor forwards the component,
   * root and field count to ViewDataBinding and stores the views.
   */
  public ItemGiftWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView headImg, TextView name, TextView vipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.name = name;
    this.vipName = vipName;
  }

  @NonNull
  public static ItemGiftWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWindowBinding>inflateInternal(inflater, R.layout.item_gift_window, null, false, component);
  }

  @NonNull
  public static ItemGiftWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWindowBinding>inflateInternal(inflater, R.layout.item_gift_window, root, attachToRoot, component);
  }

  public static ItemGiftWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The concrete class is chosen from the layout id, so the view must be the root of an
    // item_gift_window layout for the cast to hold.
    return (ItemGiftWindowBinding)bind(component, view, R.layout.item_gift_window);
  }
}
