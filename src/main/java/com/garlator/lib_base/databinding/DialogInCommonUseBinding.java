/*
 * Gives typed access to a dialog layout's thirteen views: a linear root, a check box and its
 * linear container, nine text views and one plain view. Each inflate overload ends in bind, which
 * looks up twelve child ids in field order and keeps the current id in a local. It leaves the
 * labelled block on the first lookup that returns null, and that id's resource name goes into a
 * NullPointerException. A layout without any one of these ids therefore cannot produce a binding.
 * When every id is found, the root is cast to LinearLayout and all views go to the constructor in
 * the same order.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class DialogInCommonUseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView neverHintText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView shareHintText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View moduleView;

  /**
   * Argument order matches the field order and the lookup order in bind; since nine parameters
   * share the TextView type, swapping two would still compile and bind the wrong views.
   */
  public DialogInCommonUseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkBoxLayout, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView firstText, @NonNull TextView neverHintText,
      @NonNull TextView secondText, @NonNull TextView shareHintText, @NonNull TextView thirdText,
      @NonNull TextView titleText, @NonNull TextView confirmText, @NonNull View moduleView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.firstText = firstText;
    this.neverHintText = neverHintText;
    this.secondText = secondText;
    this.shareHintText = shareHintText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.moduleView = moduleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInCommonUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but not attached by the inflater;
    // the addView below does that only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_in_common_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCommonUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With twelve lookups the message always names the earliest absent id; for example, if
    // tvModuleSecond and vModule are both missing, the error cites tvModuleSecond.
    missingId: {
      id = R.id.cbModule;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llModuleCb;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvModuleContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvModuleFirst;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvModuleNeverHint;
      TextView neverHintText = ViewBindings.findChildViewById(rootView, id);
      if (neverHintText == null) {
        break missingId;
      }

      id = R.id.tvModuleSecond;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvModuleShareHint;
      TextView shareHintText = ViewBindings.findChildViewById(rootView, id);
      if (shareHintText == null) {
        break missingId;
      }

      id = R.id.tvModuleThird;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view under this id becomes confirmText, the last text view checked before vModule.
      id = R.id.tv_suer;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Typed as plain View, so a widget of any class carrying vModule passes the lookup.
      id = R.id.vModule;
      View moduleView = ViewBindings.findChildViewById(rootView, id);
      if (moduleView == null) {
        break missingId;
      }

      // Also throws ClassCastException if rootView is not a LinearLayout.
      return new DialogInCommonUseBinding((LinearLayout) rootView, checkBox, checkBoxLayout,
          cancelText, contentText, firstText, neverHintText, secondText, shareHintText, thirdText,
          titleText, confirmText, moduleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
