package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.coorchice.library.SuperTextView;

/**
 * Holds typed references to the views of encryption_activity_authorization_record_details. All 18
 * fields are final and are set once in the constructor.
 */
public abstract class EncryptionActivityAuthorizationRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout ll_account;

  @NonNull
  public final SuperTextView statusTv;

  @NonNull
  public final TextView textView2;

  /**
   * tv_Remark and tv_remark differ only in case. Java treats them as separate fields: tv_Remark is
   * a SuperTextView and tv_remark is a TextView, so a mistyped letter silently picks the other
   * one.
   */
  @NonNull
  public final SuperTextView tv_Remark;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tv_account;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView tv_applicant;

  @NonNull
  public final LinearLayout ll_applicant;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout ll_device_id;

  @NonNull
  public final TextView tv_device_id;

  @NonNull
  public final LinearLayout ll_time;

  @NonNull
  public final LinearLayout ll_footer;

  @NonNull
  public final TextView tv_remark;

  @NonNull
  public final FrameLayout titleMarginLayout;

  /**
   * Takes 18 views in this exact order. There are eight TextViews, five LinearLayouts and two
   * SuperTextViews, so swapping two arguments of the same type compiles and binds the wrong view.
   * Subclasses must pass their array slots in this sequence.
   */
  public EncryptionActivityAuthorizationRecordDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageFilterView avatar, TextView title,
      LinearLayout ll_account, SuperTextView statusTv, TextView textView2, SuperTextView tv_Remark,
      TextView textView8, TextView tv_account, RelativeLayout head, TextView tv_applicant,
      LinearLayout ll_applicant, TextView textView4, LinearLayout ll_device_id,
      TextView tv_device_id, LinearLayout ll_time, LinearLayout ll_footer, TextView tv_remark,
      FrameLayout titleMarginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
    this.ll_account = ll_account;
    this.statusTv = statusTv;
    this.textView2 = textView2;
    this.tv_Remark = tv_Remark;
    this.textView8 = textView8;
    this.tv_account = tv_account;
    this.head = head;
    this.tv_applicant = tv_applicant;
    this.ll_applicant = ll_applicant;
    this.textView4 = textView4;
    this.ll_device_id = ll_device_id;
    this.tv_device_id = tv_device_id;
    this.ll_time = ll_time;
    this.ll_footer = ll_footer;
    this.tv_remark = tv_remark;
    this.titleMarginLayout = titleMarginLayout;
  }

  @NonNull
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityAuthorizationRecordDetailsBinding>inflateInternal(inflater, R.layout.encryption_activity_authorization_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root is returned detached, and its XML
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityAuthorizationRecordDetailsBinding>inflateInternal(inflater, R.layout.encryption_activity_authorization_record_details, null, false, component);
  }

  public static EncryptionActivityAuthorizationRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityAuthorizationRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. The cast depends on the layout id resolving to a
    // subclass of this type.
    return (EncryptionActivityAuthorizationRecordDetailsBinding)bind(component, view, R.layout.encryption_activity_authorization_record_details);
  }
}
