/*
 * Ties the mail_number_text_item layout to typed fields for its delete image and number text, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each non-deprecated factory forwards DataBindingUtil's default component to its
 * deprecated overload, which hands this layout's resource id to the ViewDataBinding helpers.
 * Subclasses such as MailNumberTextItemBindingImpl fill both fields through the protected
 * constructor.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_mail.R;

public abstract class MailNumberTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView tvNumber;

  /**
   * _localFieldCount goes straight to the base class; the two views are kept in final fields, so a
   * binding always refers to the views it was built with.
   */
  protected MailNumberTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static MailNumberTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailNumberTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<MailNumberTextItemBinding>inflateInternal(inflater, R.layout.mail_number_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static MailNumberTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailNumberTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<MailNumberTextItemBinding>inflateInternal(inflater, R.layout.mail_number_text_item, null, false, component);
  }

  @NonNull
  public static MailNumberTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailNumberTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from mail_number_text_item.
    return (MailNumberTextItemBinding)bind(component, view, R.layout.mail_number_text_item);
  }
}
