/*
 * Holds references to the views of the encryption_activity_authorization_record layout, among them
 * a search EditText, a SwipeRefreshLayout and a RecyclerView, and exposes static inflate and bind
 * factories for it. The two non-deprecated inflate overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal with the layout id, and bind works the same way through
 * ViewDataBinding's static bind. Subclasses locate the views and feed them to the constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

public abstract class EncryptionActivityAuthorizationRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout titleMarginLayout;

  /**
   * Views are taken in parameter order, not field order: relative comes before recyclerView here.
   * closeButton and titleTv are both TextViews, so swapping them at a call site would still
   * compile.
   */
  public EncryptionActivityAuthorizationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, TextView closeButton,
      RelativeLayout relative, RecyclerView recyclerView, EditText searchEt,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleTv, FrameLayout titleMarginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.relative = relative;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.titleMarginLayout = titleMarginLayout;
  }

  @NonNull
  public static EncryptionActivityAuthorizationRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizationRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityAuthorizationRecordBinding>inflateInternal(inflater, R.layout.encryption_activity_authorization_record, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionActivityAuthorizationRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizationRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<EncryptionActivityAuthorizationRecordBinding>inflateInternal(inflater, R.layout.encryption_activity_authorization_record, null, false, component);
  }

  public static EncryptionActivityAuthorizationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityAuthorizationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from encryption_activity_authorization_record.
    return (EncryptionActivityAuthorizationRecordBinding)bind(component, view, R.layout.encryption_activity_authorization_record);
  }
}
