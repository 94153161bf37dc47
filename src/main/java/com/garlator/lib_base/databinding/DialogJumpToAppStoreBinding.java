/*
 * Binds the dialog_jump_to_app_store layout to typed fields. Both inflate overloads build the view
 * tree from that layout and pass its root to bind, which looks up six required child views by id
 * and stores them, with the RelativeLayout root, in one holder of final fields. Callers that
 * already hold the inflated root can call bind directly. If any of the six ids is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class DialogJumpToAppStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView moduleDismissIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareHintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View moduleView;

  /**
   * Stores each reference as given, with no null check; only bind guarantees that every view was
   * found in the layout.
   */
  public DialogJumpToAppStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivModuleDismiss, @NonNull TextView tvCancel,
      @NonNull TextView tvModuleShareHint, @NonNull TextView tvModuleTitle,
      @NonNull TextView tvSuer, @NonNull View vModule) {
    this.rootView = rootView;
    this.moduleDismissIcon = ivModuleDismiss;
    this.cancelText = tvCancel;
    this.shareHintText = tvModuleShareHint;
    this.titleText = tvModuleTitle;
    // confirmText is filled from the view with id tv_suer, the fifth view bind looks up.
    this.confirmText = tvSuer;
    this.moduleView = vModule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpToAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpToAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_jump_to_app_store, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpToAppStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and reaches the throw with id still
    // holding the failed lookup; lookups run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.ivModuleDismiss;
      ImageView ivModuleDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleDismiss == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvModuleShareHint;
      TextView tvModuleShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleShareHint == null) {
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

      // rootView must be a RelativeLayout, as the layout root is; any other root type throws
      // ClassCastException here.
      return new DialogJumpToAppStoreBinding((RelativeLayout) rootView, ivModuleDismiss, tvCancel,
          tvModuleShareHint, tvModuleTitle, tvSuer, vModule);
    }
    // getResourceName gives the package:type/name form, so if ivModuleDismiss is found but
    // tv_cancel is not, the message ends with id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
