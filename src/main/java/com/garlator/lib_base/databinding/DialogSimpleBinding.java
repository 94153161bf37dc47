/*
 * Binds the dialog_simple layout to a holder with a LinearLayout root and five children, found by
 * id. It uses the same tv_cancel, tvModuleTitle, tv_suer and vModule ids as the app store dialog
 * binding, plus tvModuleHintStr. inflate creates the tree, optionally adds it to a parent and
 * passes the root to bind; bind stops at the first missing id and throws, naming it.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View moduleView;

  public DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvModuleHintStr, @NonNull TextView tvModuleTitle, @NonNull TextView tvSuer,
      @NonNull View vModule) {
    this.rootView = rootView;
    this.cancelText = tvCancel;
    // hintText holds the view with id tvModuleHintStr.
    this.hintText = tvModuleHintStr;
    this.titleText = tvModuleTitle;
    // confirmText holds the view with id tv_suer.
    this.confirmText = tvSuer;
    this.moduleView = vModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are built for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the root returned is the one bind expects.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; for example, if tvModuleTitle is absent, tv_suer and
    // vModule are never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvModuleHintStr;
      TextView tvModuleHintStr = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleHintStr == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_suer;
      TextView tvSuer = ViewBindings.findChildViewById(rootView, id);
      if (tvSuer == null) {
        break missingId;
      }

      id = R.id.vModule;
      View vModule = ViewBindings.findChildViewById(rootView, id);
      if (vModule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSimpleBinding((LinearLayout) rootView, tvCancel, tvModuleHintStr,
          tvModuleTitle, tvSuer, vModule);
    }
    // The numeric id in id is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
