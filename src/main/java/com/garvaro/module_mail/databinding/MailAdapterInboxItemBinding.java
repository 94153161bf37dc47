/*
 * Gives an inbox list row typed access to its views, and carries one bindable value: the
 * EmailMessageBean shown in the row. The constructor stores every view once. The inflate and bind
 * overloads resolve the mail_adapter_inbox_item layout through ViewDataBinding, filling in the
 * default component when none is given. Writes to the message go through the abstract
 * setEmailMessage, which a concrete subclass implements, while getEmailMessage reads the same
 * field back.
 */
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

public abstract class MailAdapterInboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView unreadImage;

  @NonNull
  public final ImageView encryptionImage;

  /**
   * This is an ImageFilterView from ConstraintLayout's utilities rather than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView headImg;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView mailThem;

  @NonNull
  public final TextView senderText;

  /**
   * It is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View seeLine;

  @NonNull
  public final ImageView starImage;

  /**
   * It is typed as the base library's NewSwipeMenuLayout rather than a framework layout.
   */
  @NonNull
  public final NewSwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final ImageView destroyImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subjectText;

  /**
   * Marked Bindable so changes to it can be announced to layout expressions. The field is public,
   * but assigning it directly bypasses setEmailMessage.
   */
  @Bindable
  public EmailMessageBean mEmailMessage;

  /**
   * Parameter order must match the call in the concrete subclass. Several TextView and ImageView
   * arguments sit side by side, so a swap would compile and bind the wrong views.
   */
  public MailAdapterInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView dateText, ImageView unreadImage, ImageView encryptionImage,
      ImageFilterView headImg, RelativeLayout itemLayout, ImageView attachmentImage, LinearLayout llContent,
      LinearLayout llDelete, TextView mailThem, TextView senderText, View seeLine,
      ImageView starImage, NewSwipeMenuLayout swipeMenuLayout, ImageView destroyImage, TextView summaryText,
      TextView timeText, TextView subjectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dateText = dateText;
    this.unreadImage = unreadImage;
    this.encryptionImage = encryptionImage;
    this.headImg = headImg;
    this.itemLayout = itemLayout;
    this.attachmentImage = attachmentImage;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.mailThem = mailThem;
    this.senderText = senderText;
    this.seeLine = seeLine;
    this.starImage = starImage;
    this.swipeMenuLayout = swipeMenuLayout;
    this.destroyImage = destroyImage;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.subjectText = subjectText;
  }

  /**
   * Inflates with no parent and no attachment. The three-argument form with the list as parent and
   * attachToRoot false instead lets the row's layout parameters resolve against the list.
   */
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
    // All the inflate paths end here with the row layout's resource id.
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
    // The view must come from the row layout for this cast to hold.
    return (MailAdapterInboxItemBinding)bind(component, view, R.layout.mail_adapter_inbox_item);
  }

  /**
   * This is abstract here, so each concrete subclass supplies the body. Null is accepted, per the
   * annotation.
   */
  public abstract void setEmailMessage(@Nullable EmailMessageBean emailMessage);

  @Nullable
  public EmailMessageBean getEmailMessage() {
    // Returns the field directly, which is null until a value has been assigned.
    return mEmailMessage;
  }
}
