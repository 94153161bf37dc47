/*
 * Holds the views of one row built from the mail_adapter_send_email_file_item layout and offers
 * static ways to obtain it. inflate creates the views through ViewDataBinding.inflateInternal,
 * while bind wraps a view that already exists. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component, so each path ends in inflateInternal or ViewDataBinding's own bind. Subclasses locate
 * the six views and hand them to the constructor, which keeps them in final fields.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_mail.R;

public abstract class MailAdapterSendEmailFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final TextView itemFileSize;

  @NonNull
  public final RelativeLayout root;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; both subclasses
   * shown pass 0. Each view argument is stored as given.
   */
  public MailAdapterSendEmailFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileImageView, ImageFilterView imageView, ImageView imgDelete, TextView itemFileName,
      TextView itemFileSize, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImageView = fileImageView;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.itemFileName = itemFileName;
    this.itemFileSize = itemFileSize;
    this.root = root;
  }

  @NonNull
  public static MailAdapterSendEmailFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new row is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailAdapterSendEmailFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false means the layout's root element is not attached to any parent
    // here.
    return ViewDataBinding.<MailAdapterSendEmailFileItemBinding>inflateInternal(inflater, R.layout.mail_adapter_send_email_file_item, null, false, bindingComponent);
  }

  @NonNull
  public static MailAdapterSendEmailFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailAdapterSendEmailFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated row is added to root as part of this call.
    return ViewDataBinding.<MailAdapterSendEmailFileItemBinding>inflateInternal(inflater, R.layout.mail_adapter_send_email_file_item, root, attachToRoot, bindingComponent);
  }

  public static MailAdapterSendEmailFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailAdapterSendEmailFileItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result comes back as a plain ViewDataBinding, so the cast relies on the view having been
    // inflated from this same layout id.
    return (MailAdapterSendEmailFileItemBinding)bind(bindingComponent, view, R.layout.mail_adapter_send_email_file_item);
  }
}
