/*
 * Holds direct references to the views of the mail_activity_send_email layout, so screen code can
 * reach them without findViewById. Every view field is final and is filled once, through a long
 * positional constructor that a concrete subclass calls after the library has walked the inflated
 * tree. All the static inflate overloads end in ViewDataBinding.inflateInternal with this layout's
 * resource id, and the bind overloads end in ViewDataBinding.bind. Where the caller passes no
 * component, they supply the default one. The library, not this class, decides which concrete
 * subclass gets constructed.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_mail.R;
import com.lihang.ShadowLayout;

public abstract class MailActivitySendEmailBinding extends ViewDataBinding {
  /**
   * Despite its Tv suffix, this is an ImageView, not a text view.
   */
  @NonNull
  public final ImageView addCopyAddressTv;

  @NonNull
  public final LinearLayout blindAddresser;

  @NonNull
  public final LinearLayout copyAddresser;

  @NonNull
  public final Switch destroySwitcher;

  @NonNull
  public final EditText edtBlindAddresser;

  @NonNull
  public final RecyclerView edtBlindRecyclerView;

  @NonNull
  public final EditText edtCopyAddresser;

  @NonNull
  public final RecyclerView edtCopyRecyclerView;

  @NonNull
  public final EditText edtEncryption;

  @NonNull
  public final EditText edtRecipients;

  @NonNull
  public final EditText edtTheme;

  @NonNull
  public final Switch encryptSwitcher;

  @NonNull
  public final ImageView imgAddBlindCount;

  @NonNull
  public final ImageView imgAddCopyCount;

  @NonNull
  public final ImageView imgAddCount;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout llDestroy;

  @NonNull
  public final RelativeLayout llEncryption;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView openFile;

  @NonNull
  public final LinearLayout originatorLin;

  /**
   * Both implementations in this document store the inflated root here, cast to LinearLayout, so
   * this is the top of the layout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLin;

  @NonNull
  public final TextView replyTx;

  /**
   * This is not the layout root: both implementations take it from a nested slot, while the
   * top-level view lands in parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout signatureLin;

  @NonNull
  public final TextView signatureTx;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvBlindAddresser;

  /**
   * This is an EditText rather than a plain TextView, so its text is editable even though the name
   * suggests a label.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvCopyAddresser;

  @NonNull
  public final TextView tvDestroy;

  /**
   * This is a ShadowLayout container, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final ShadowLayout tvEmailSend;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvModuleDefault;

  @NonNull
  public final TextView tvModuleUserEmail;

  @NonNull
  public final TextView tvRecipients;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewContent;

  /**
   * Arguments are positional and many share a type, so this order must match the order of the
   * casts in each subclass's super call exactly. Swapping two EditText arguments, for example,
   * would still compile and would silently bind the wrong views.
   */
  public MailActivitySendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCopyAddressTv, LinearLayout blindAddresser, LinearLayout copyAddresser,
      Switch destroySwitcher, EditText edtBlindAddresser, RecyclerView edtBlindRecyclerView,
      EditText edtCopyAddresser, RecyclerView edtCopyRecyclerView, EditText edtEncryption,
      EditText edtRecipients, EditText edtTheme, Switch encryptSwitcher, ImageView imgAddBlindCount,
      ImageView imgAddCopyCount, ImageView imgAddCount, ImageView leftImg,
      RelativeLayout llDestroy, RelativeLayout llEncryption, TextView number, TextView openFile,
      LinearLayout originatorLin, LinearLayout parent, RecyclerView recipientRecyclerView,
      RecyclerView recyclerView, LinearLayout recyclerViewLin, TextView replyTx,
      LinearLayout rootView, LinearLayout signatureLin, TextView signatureTx, TextView takePhoto,
      TextView title, RelativeLayout titleLayout, TextView tvBlindAddresser, EditText tvContent,
      TextView tvCopyAddresser, TextView tvDestroy, ShadowLayout tvEmailSend, TextView tvEncryption,
      TextView tvModuleDefault, TextView tvModuleUserEmail, TextView tvRecipients, WebView webView,
      WebView webViewContent) {
    // Both implementations pass zero as the local field count, so no observable fields are tracked
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCopyAddressTv = addCopyAddressTv;
    this.blindAddresser = blindAddresser;
    this.copyAddresser = copyAddresser;
    this.destroySwitcher = destroySwitcher;
    this.edtBlindAddresser = edtBlindAddresser;
    this.edtBlindRecyclerView = edtBlindRecyclerView;
    this.edtCopyAddresser = edtCopyAddresser;
    this.edtCopyRecyclerView = edtCopyRecyclerView;
    this.edtEncryption = edtEncryption;
    this.edtRecipients = edtRecipients;
    this.edtTheme = edtTheme;
    this.encryptSwitcher = encryptSwitcher;
    this.imgAddBlindCount = imgAddBlindCount;
    this.imgAddCopyCount = imgAddCopyCount;
    this.imgAddCount = imgAddCount;
    this.leftImg = leftImg;
    this.llDestroy = llDestroy;
    this.llEncryption = llEncryption;
    this.number = number;
    this.openFile = openFile;
    this.originatorLin = originatorLin;
    this.parent = parent;
    this.recipientRecyclerView = recipientRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerViewLin = recyclerViewLin;
    this.replyTx = replyTx;
    this.rootView = rootView;
    this.signatureLin = signatureLin;
    this.signatureTx = signatureTx;
    this.takePhoto = takePhoto;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvBlindAddresser = tvBlindAddresser;
    this.tvContent = tvContent;
    this.tvCopyAddresser = tvCopyAddresser;
    this.tvDestroy = tvDestroy;
    this.tvEmailSend = tvEmailSend;
    this.tvEncryption = tvEncryption;
    this.tvModuleDefault = tvModuleDefault;
    this.tvModuleUserEmail = tvModuleUserEmail;
    this.tvRecipients = tvRecipients;
    this.webView = webView;
    this.webViewContent = webViewContent;
  }

  /**
   * This is the simplest entry point: no parent, not attached, default component. It reaches the
   * two-argument overload below, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static MailActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is available, so the root's layout parameters are resolved against it.
   * With attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static MailActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate paths end here with this layout's resource id. The result is whichever
    // concrete subclass the library maps to the inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mail_activity_send_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MailActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the returned root is detached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mail_activity_send_email, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static MailActivitySendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailActivitySendEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must come from this layout for the lookup
    // by resource id to produce this binding type.
    return (MailActivitySendEmailBinding)bind(component, view, R.layout.mail_activity_send_email);
  }
}
