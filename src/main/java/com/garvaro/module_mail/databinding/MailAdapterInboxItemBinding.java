package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.db.EmailMessageBean;
import com.garlator.lib_base.widgets.NewSwipeMenuLayout;
import com.garvaro.module_mail.R;

/**
 * Holder for one R.layout.mail_adapter_inbox_item row, plus the EmailMessageBean it shows.
 */
public abstract class MailAdapterInboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final ImageView flagImg;

  /**
   * An ImageFilterView from ConstraintLayout, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView imgBtn;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView mailThem;

  @NonNull
  public final TextView peopleName;

  /**
   * A plain View, so only generic View methods apply.
   */
  @NonNull
  public final View seeLine;

  @NonNull
  public final ImageView tvDelete;

  /**
   * A NewSwipeMenuLayout, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final NewSwipeMenuLayout tvDeleteSwipHint;

  @NonNull
  public final ImageView tvSwiping;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvUnit;

  /**
   * Null until setEmailMessage is called. The subclass's setter is what assigns it.
   */
  @Bindable
  public EmailMessageBean mEmailMessage;

  /**
   * Views arrive positionally in alphabetical field order. Each subclass's super call must track
   * any change to this list.
   */
  public MailAdapterInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView dateText, ImageView fileImg, ImageView flagImg,
      ImageFilterView imgBtn, RelativeLayout itemParent, ImageView ivRead, LinearLayout llContent,
      LinearLayout llDelete, TextView mailThem, TextView peopleName, View seeLine,
      ImageView tvDelete, NewSwipeMenuLayout tvDeleteSwipHint, ImageView tvSwiping, TextView tvTime,
      TextView tvTimes, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dateText = dateText;
    this.fileImg = fileImg;
    this.flagImg = flagImg;
    this.imgBtn = imgBtn;
    this.itemParent = itemParent;
    this.ivRead = ivRead;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.mailThem = mailThem;
    this.peopleName = peopleName;
    this.seeLine = seeLine;
    this.tvDelete = tvDelete;
    this.tvDeleteSwipHint = tvDeleteSwipHint;
    this.tvSwiping = tvSwiping;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static MailAdapterInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailAdapterInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailAdapterInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mail_adapter_inbox_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MailAdapterInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mail_adapter_inbox_item, null, false, component);
  }

  public static MailAdapterInboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailAdapterInboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from mail_adapter_inbox_item.
    return (MailAdapterInboxItemBinding)bind(component, view, R.layout.mail_adapter_inbox_item);
  }

  /**
   * Subclasses store the bean in mEmailMessage and decide how the row reacts.
   */
  public abstract void setEmailMessage(@Nullable EmailMessageBean emailMessage);

  @Nullable
  public EmailMessageBean getEmailMessage() {
    return mEmailMessage;
  }
}
