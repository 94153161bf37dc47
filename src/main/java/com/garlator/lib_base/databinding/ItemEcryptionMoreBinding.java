/*
 * Exposes the views of the item_ecryption_more layout as typed fields, with static factories that
 * either inflate that layout or wrap an already inflated view tree. Every factory ends in
 * ViewDataBinding's own inflation or binding routine. That routine creates the concrete subclass,
 * which fills the four final fields through the constructor here. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default DataBindingComponent and forward to the
 * deprecated overloads that take one explicitly.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class ItemEcryptionMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final View ilModuleLine;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvModule;

  /**
   * Forwards the component, the root and the count of watched observable fields to
   * ViewDataBinding, then stores the views the subclass has already looked up from the layout.
   */
  public ItemEcryptionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewLayout, View ilModuleLine, LinearLayout itemView, TextView tvModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewLayout = cardviewLayout;
    this.ilModuleLine = ilModuleLine;
    this.itemView = itemView;
    this.tvModule = tvModule;
  }

  @NonNull
  public static ItemEcryptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcryptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root with no parent and no layout parameters
    // taken from one, so the caller must add it somewhere.
    return ViewDataBinding.<ItemEcryptionMoreBinding>inflateInternal(inflater, R.layout.item_ecryption_more, null, false, component);
  }

  @NonNull
  public static ItemEcryptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcryptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEcryptionMoreBinding>inflateInternal(inflater, R.layout.item_ecryption_more, root, attachToRoot, component);
  }

  public static ItemEcryptionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcryptionMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding class by this layout id, so the cast holds only when
    // the view is the root of an item_ecryption_more layout.
    return (ItemEcryptionMoreBinding)bind(component, view, R.layout.item_ecryption_more);
  }
}
