/*
 * Declares typed handles to the complaint submission screen's views and the static factories that
 * produce them. Its views are a complaint label, an input with a count label, a tag flow layout, a
 * photo list with a count label, a submit label and a title bar. The constructor sets each final
 * field once from views the subclass passes in a fixed order. The inflate overloads add
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal with friend_activity_submit_complaint_information. The bind
 * overloads wrap an existing root view of that layout.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FriendActivitySubmitComplaintInformationBinding extends ViewDataBinding {
  /**
   * Filled from the view with id complaints_tv, which sits in slot 8.
   */
  @NonNull
  public final TextView complaintsTv;

  /**
   * Text input that the subclass takes from slot 5.
   */
  @NonNull
  public final EditText etModuleSubmitComplation;

  /**
   * TagFlowLayout taken from slot 2 of the bindings array.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  /**
   * RecyclerView mapped from R.id.rlModule into slot 4.
   */
  @NonNull
  public final RecyclerView rlModule;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Text view in slot 6, next to the input in slot 5.
   */
  @NonNull
  public final TextView tvModuleEtNumber;

  /**
   * Text view in slot 3, placed just before the RecyclerView in slot 4.
   */
  @NonNull
  public final TextView tvModulePhotoNumber;

  @NonNull
  public final TextView tvModuleSubmit;

  /**
   * The root view has no field here; the subclass keeps it itself. The order of the eight view
   * parameters must match the subclass's positional call.
   */
  protected FriendActivitySubmitComplaintInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView complaintsTv, EditText etModuleSubmitComplation,
      TagFlowLayout flowLayout, RecyclerView rlModule, TitleBar titleBar,
      TextView tvModuleEtNumber, TextView tvModulePhotoNumber, TextView tvModuleSubmit) {
    // Hands the component, root and observable field count to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsTv = complaintsTv;
    this.etModuleSubmitComplation = etModuleSubmitComplation;
    this.flowLayout = flowLayout;
    this.rlModule = rlModule;
    this.titleBar = titleBar;
    this.tvModuleEtNumber = tvModuleEtNumber;
    this.tvModulePhotoNumber = tvModulePhotoNumber;
    this.tvModuleSubmit = tvModuleSubmit;
  }

  @NonNull
  public static FriendActivitySubmitComplaintInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendActivitySubmitComplaintInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout and casts its binding to this type.
    return ViewDataBinding.<FriendActivitySubmitComplaintInformationBinding>inflateInternal(inflater, R.layout.friend_activity_submit_complaint_information, root, attachToRoot, component);
  }

  @NonNull
  public static FriendActivitySubmitComplaintInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendActivitySubmitComplaintInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses null as the parent and false for attaching.
    return ViewDataBinding.<FriendActivitySubmitComplaintInformationBinding>inflateInternal(inflater, R.layout.friend_activity_submit_complaint_information, null, false, component);
  }

  public static FriendActivitySubmitComplaintInformationBinding bind(@NonNull View view) {
    // The view passed in must be this layout's root for the lookup below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FriendActivitySubmitComplaintInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of the view under this layout id, then casts it.
    return (FriendActivitySubmitComplaintInformationBinding)bind(component, view, R.layout.friend_activity_submit_complaint_information);
  }
}
