/*
 * Gives typed access to the views of the mail_activity_email_list layout, including a
 * DrawerLayout, a RecyclerView, a PageRefreshLayout, a StateLayout and many TextView, ImageView
 * and LinearLayout rows. Callers get an instance from an inflate overload, which inflates the
 * layout resource, or from bind, which wraps a view already inflated. Both paths go through
 * ViewDataBinding, which builds a concrete subclass; that subclass finds each view and passes it
 * to the constructor here. Every view field is final and set once in that constructor. No binding
 * variables are declared, so the class only exposes views.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_mail.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * Abstract because each layout variant has its own subclass with its own view-to-slot numbering.
 * Code using the binding should hold this type, since which subclass is built depends on the
 * variant inflated.
 */
public abstract class MailActivityEmailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessImg;

  @NonNull
  public final TextView accessTx;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final ImageView cipherImg;

  @NonNull
  public final TextView cipherTx;

  @NonNull
  public final TextView deleteDeleteEmailText;

  @NonNull
  public final TextView deleteEmailText;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView deleteTx;

  @NonNull
  public final ImageView draftsImg;

  @NonNull
  public final TextView draftsTx;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerTitleLayout;

  @NonNull
  public final LinearLayout drawerblankelayout;

  @NonNull
  public final LinearLayout emailAddmsgIcon;

  @NonNull
  public final LinearLayout emailDeleteLayout;

  @NonNull
  public final LinearLayout emailDisconnection;

  @NonNull
  public final LinearLayout emailSelectLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageFilterView headImg;

  @NonNull
  public final ImageView inboxImg;

  @NonNull
  public final TextView inboxTx;

  @NonNull
  public final LinearLayout llAccessMail;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDrafts;

  @NonNull
  public final LinearLayout llEncryptedMail;

  @NonNull
  public final LinearLayout llInbox;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llStartMail;

  @NonNull
  public final LinearLayout llUnreadMail;

  @NonNull
  public final ImageView openList;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView readEmailText;

  @NonNull
  public final TextView reconnection;

  @NonNull
  public final TextView recoverEmailText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightTx;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView sendTx;

  @NonNull
  public final TextView starEmailText;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final TextView starTx;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView unreadEmailText;

  @NonNull
  public final ImageView unreadImg;

  @NonNull
  public final TextView unreadTx;

  /**
   * Views arrive sorted by field name, not in layout order, and a subclass must pass them in
   * exactly this order. There are nineteen TextView parameters alone, so swapping two of them
   * still compiles and silently binds the wrong view.
   */
  public MailActivityEmailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accessImg, TextView accessTx, RelativeLayout bottomRelativeLayout,
      ImageView cipherImg, TextView cipherTx, TextView deleteDeleteEmailText,
      TextView deleteEmailText, ImageView deleteImg, TextView deleteTx, ImageView draftsImg,
      TextView draftsTx, DrawerLayout drawerLayout, LinearLayout drawerTitleLayout,
      LinearLayout drawerblankelayout, LinearLayout emailAddmsgIcon,
      LinearLayout emailDeleteLayout, LinearLayout emailDisconnection,
      LinearLayout emailSelectLayout, TextView emailTv, ImageFilterView headImg, ImageView inboxImg,
      TextView inboxTx, LinearLayout llAccessMail, LinearLayout llDelete, LinearLayout llDrafts,
      LinearLayout llEncryptedMail, LinearLayout llInbox, LinearLayout llSend,
      LinearLayout llStartMail, LinearLayout llUnreadMail, ImageView openList,
      PageRefreshLayout page, TextView readEmailText, TextView reconnection,
      TextView recoverEmailText, RecyclerView recyclerView, TextView rightTx, TextView selectNumber,
      ImageView sendImg, TextView sendTx, TextView starEmailText, ImageView starImg,
      TextView starTx, StateLayout state, TextView title, FrameLayout titleLayout,
      TextView unreadEmailText, ImageView unreadImg, TextView unreadTx) {
    // _localFieldCount sizes the parent's table of observed fields. Both subclasses pass 0, which
    // matches their onFieldChange that never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessImg = accessImg;
    this.accessTx = accessTx;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.cipherImg = cipherImg;
    this.cipherTx = cipherTx;
    this.deleteDeleteEmailText = deleteDeleteEmailText;
    this.deleteEmailText = deleteEmailText;
    this.deleteImg = deleteImg;
    this.deleteTx = deleteTx;
    this.draftsImg = draftsImg;
    this.draftsTx = draftsTx;
    this.drawerLayout = drawerLayout;
    this.drawerTitleLayout = drawerTitleLayout;
    this.drawerblankelayout = drawerblankelayout;
    this.emailAddmsgIcon = emailAddmsgIcon;
    this.emailDeleteLayout = emailDeleteLayout;
    this.emailDisconnection = emailDisconnection;
    this.emailSelectLayout = emailSelectLayout;
    this.emailTv = emailTv;
    this.headImg = headImg;
    this.inboxImg = inboxImg;
    this.inboxTx = inboxTx;
    this.llAccessMail = llAccessMail;
    this.llDelete = llDelete;
    this.llDrafts = llDrafts;
    this.llEncryptedMail = llEncryptedMail;
    this.llInbox = llInbox;
    this.llSend = llSend;
    this.llStartMail = llStartMail;
    this.llUnreadMail = llUnreadMail;
    this.openList = openList;
    this.page = page;
    this.readEmailText = readEmailText;
    this.reconnection = reconnection;
    this.recoverEmailText = recoverEmailText;
    this.recyclerView = recyclerView;
    this.rightTx = rightTx;
    this.selectNumber = selectNumber;
    this.sendImg = sendImg;
    this.sendTx = sendTx;
    this.starEmailText = starEmailText;
    this.starImg = starImg;
    this.starTx = starTx;
    this.state = state;
    this.title = title;
    this.titleLayout = titleLayout;
    this.unreadEmailText = unreadEmailText;
    this.unreadImg = unreadImg;
    this.unreadTx = unreadTx;
  }

  /**
   * Inflates with no parent, so layout params from the layout's root element are not applied until
   * the view is added to a parent. Uses the default DataBindingComponent.
   */
  @NonNull
  public static MailActivityEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass root when layout params must come from a parent, such as an adapter item. With
   * attachToRoot true the view is already added to root, and adding it again throws
   * IllegalStateException.
   */
  @NonNull
  public static MailActivityEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.mail_activity_email_list and returns the binding built for
   * the inflated root, typed to this class. component may be null.
   */
  @Deprecated
  @NonNull
  public static MailActivityEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MailActivityEmailListBinding>inflateInternal(inflater, R.layout.mail_activity_email_list, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MailActivityEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailActivityEmailListBinding>inflateInternal(inflater, R.layout.mail_activity_email_list, null, false, component);
  }

  /**
   * The view must be the root of mail_activity_email_list, because the lookup is made against that
   * layout id.
   */
  public static MailActivityEmailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailActivityEmailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind checks the view against the layout id and returns the matching subclass as
    // a ViewDataBinding, hence the cast.
    return (MailActivityEmailListBinding)bind(component, view, R.layout.mail_activity_email_list);
  }
}
