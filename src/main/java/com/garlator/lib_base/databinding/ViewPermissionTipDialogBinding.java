/*
 * Binds R.layout.view_permission_tip_dialog, which has the same shape and the same four ids as
 * ViewOverlayPermissionTipDialogBinding: a ConstraintLayout root, a divider View and three
 * TextViews. Only the layout resource used in inflate differs, so calling bind directly builds
 * either class from the other layout's tree. inflate hands the new root to bind, which fills the
 * constructor.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ViewPermissionTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View reference; nothing here changes it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tipContentText;

  @NonNull
  public final TextView tipOkText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Keeps each argument in its field unchanged; no lookup happens here.
   */
  public ViewPermissionTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull TextView tvTipContent, @NonNull TextView tvTipOk,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.divider = divide;
    this.tipContentText = tvTipContent;
    this.tipOkText = tvTipOk;
    this.tipTitleText = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params but never attaches through the inflater;
   * attachment goes through addView, which fails on a null parent.
   */
  @NonNull
  public static ViewPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_permission_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionTipDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The four lookups stop at the first null, so only that id can appear in the exception.
    missingId: {
      id = R.id.divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tipContentText = ViewBindings.findChildViewById(rootView, id);
      if (tipContentText == null) {
        break missingId;
      }

      id = R.id.tv_tip_ok;
      TextView tipOkText = ViewBindings.findChildViewById(rootView, id);
      if (tipOkText == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ViewPermissionTipDialogBinding((ConstraintLayout) rootView, divider, tipContentText,
          tipOkText, tipTitleText);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
