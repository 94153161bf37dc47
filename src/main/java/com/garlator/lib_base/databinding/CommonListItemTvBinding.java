/*
 * Exposes the single TextView of the common_list_item_tv layout as flowTag, together with a
 * nullable text variable whose setter is left to a subclass. Static inflate and bind methods
 * create instances by inflating the layout or attaching to an existing root view. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take one.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class CommonListItemTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView flowTag;

  /**
   * This holds the raw string. The subclass parses it as HTML before putting it in flowTag.
   */
  @Bindable
  public String mText;

  /**
   * The TextView is also the layout's root, and the subclass passes it from slot 0.
   */
  public CommonListItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flowTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
  }

  /**
   * The implementation stores the value and requests a rebind, which redraws the text.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CommonListItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attach mean the root is inflated without a parent's layout
    // params.
    return ViewDataBinding.<CommonListItemTvBinding>inflateInternal(inflater, R.layout.common_list_item_tv, null, false, component);
  }

  @NonNull
  public static CommonListItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListItemTvBinding>inflateInternal(inflater, R.layout.common_list_item_tv, root, attachToRoot, component);
  }

  public static CommonListItemTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListItemTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a common_list_item_tv layout, since the lookup goes
    // by that layout id.
    return (CommonListItemTvBinding)bind(component, view, R.layout.common_list_item_tv);
  }
}
