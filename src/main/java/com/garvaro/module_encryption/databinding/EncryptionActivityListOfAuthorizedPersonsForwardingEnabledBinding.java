/*
 * Gives typed access to the seven views of the
 * encryption_activity_list_of_authorized_persons_forwarding_enabled layout. Callers get an
 * instance from inflate, which inflates the layout and returns the binding the data binding
 * library builds for it. They can also use bind, which attaches to a view tree already inflated
 * from that layout. The concrete subclass looks the views up and hands them to the protected
 * constructor, and after that the fields never change.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_activity_list_of_authorized_persons_forwarding_enabled: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.RelativeLayout ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass tracks for
   * change events. The view arguments must arrive in exactly this order, because each is stored
   * into the field that takes its place.
   */
  protected EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout titleLayout,
      android.widget.RelativeLayout ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView title,
      android.widget.ImageView close,
      android.widget.EditText searchEt,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.close = close;
    this.searchEt = searchEt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Delegates with the default DataBindingComponent registered with DataBindingUtil. When
   * attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding>inflateInternal(inflater, R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding>inflateInternal(inflater, R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast succeeds only when the library
   * returns the binding for this layout's id.
   */
  public static EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding)bind(component, view, R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled);
  }
}
