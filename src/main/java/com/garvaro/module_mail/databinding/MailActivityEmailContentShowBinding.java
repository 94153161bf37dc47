/*
 * Gives typed access to the twenty-eight views of the mail_activity_email_content_show layout,
 * including the action icons, the sender and recipient rows, a web view for the message body, and
 * an attachment list with its count label. The static factories inflate the layout or bind an
 * inflated view by passing its layout id to the data binding library. The library then constructs
 * the concrete subclass that matches the layout variant in use. Unlike the contact binding, the
 * root itself is exposed as a named field. Every field is final and is assigned once in the
 * constructor.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_mail.R;

public abstract class MailActivityEmailContentShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvModuleHead;

  @NonNull
  public final LinearLayout detailsLin;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivModuleClock;

  @NonNull
  public final LinearLayout linCCreceiver;

  @NonNull
  public final TextView mailList;

  /**
   * The outermost view of the layout; the subclasses fill it from slot 0, the slot the library
   * keeps for the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLin;

  @NonNull
  public final TextView sendName;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView tracelessPreview;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvCCreceiver;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvForward;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final ImageView tvRecover;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final RelativeLayout tvReplyRe;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView tvStar;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final WebView webEmailContent;

  /**
   * Subclasses pass each view cast from their slot array, in this parameter order, and a local
   * field count of zero, since no observable data is tracked. The parameter order must stay in
   * step with their casts.
   */
  public MailActivityEmailContentShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvModuleHead, LinearLayout detailsLin,
      RelativeLayout ivBack, ImageView ivHead, ImageView ivModuleClock,
      LinearLayout linCCreceiver, TextView mailList, LinearLayout rootLayout, TextView number,
      RecyclerView recyclerView, LinearLayout recyclerViewLin, TextView sendName,
      TextView subject, TextView time, LinearLayout titleLayout, ImageView tracelessPreview,
      TextView tvAttach, TextView tvCCreceiver, TextView tvData, ImageView tvDelete,
      ImageView tvForward, TextView tvReceiver, ImageView tvRecover, TextView tvReply,
      RelativeLayout tvReplyRe, TextView tvSend, ImageView tvStar, TextView tvSubject,
      WebView webEmailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvModuleHead = cvModuleHead;
    this.detailsLin = detailsLin;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivModuleClock = ivModuleClock;
    this.linCCreceiver = linCCreceiver;
    this.mailList = mailList;
    this.rootLayout = rootLayout;
    this.number = number;
    this.recyclerView = recyclerView;
    this.recyclerViewLin = recyclerViewLin;
    this.sendName = sendName;
    this.subject = subject;
    this.time = time;
    this.titleLayout = titleLayout;
    this.tracelessPreview = tracelessPreview;
    this.tvAttach = tvAttach;
    this.tvCCreceiver = tvCCreceiver;
    this.tvData = tvData;
    this.tvDelete = tvDelete;
    this.tvForward = tvForward;
    this.tvReceiver = tvReceiver;
    this.tvRecover = tvRecover;
    this.tvReply = tvReply;
    this.tvReplyRe = tvReplyRe;
    this.tvSend = tvSend;
    this.tvStar = tvStar;
    this.tvSubject = tvSubject;
    this.webEmailContent = webEmailContent;
  }

  @NonNull
  public static MailActivityEmailContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MailActivityEmailContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id. When attachToRoot is false, the parent only shapes the root's layout
    // params and does not receive the view.
    return ViewDataBinding.<MailActivityEmailContentShowBinding>inflateInternal(inflater, R.layout.mail_activity_email_content_show, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivityEmailContentShowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload also uses the default component, but it goes through the detached, parentless
    // path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MailActivityEmailContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's layout attributes are not applied against any container, and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<MailActivityEmailContentShowBinding>inflateInternal(inflater, R.layout.mail_activity_email_content_show, null, false, bindingComponent);
  }

  public static MailActivityEmailContentShowBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MailActivityEmailContentShowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library picks the subclass from the layout tag on the given view, and the result is cast
    // back to this type.
    return (MailActivityEmailContentShowBinding)bind(bindingComponent, view, R.layout.mail_activity_email_content_show);
  }
}
