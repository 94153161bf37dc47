/*
 * Binds R.layout.view_overlay_permission_tip_dialog: a ConstraintLayout root holding a divider
 * View and three TextViews. inflate produces the tree and bind finds the four children before the
 * constructor stores them. Its ids match those used by ViewPermissionTipDialogBinding, so bind
 * here accepts any ConstraintLayout tree carrying those four ids, whichever layout it came from.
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

public final class ViewOverlayPermissionTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View; the binding keeps only the reference.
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
   * Copies the four children and the root into final fields with no lookups or checks.
   */
  public ViewOverlayPermissionTipDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOverlayPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees the parent only for layout params; addView attaches the root when requested,
   * which needs a non-null parent.
   */
  @NonNull
  public static ViewOverlayPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_overlay_permission_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayPermissionTipDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The divider is looked up first and the title last, so a tree missing both reports divide.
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

      // A root that is not a ConstraintLayout fails this cast after every child was found.
      return new ViewOverlayPermissionTipDialogBinding((ConstraintLayout) rootView, divider,
          tipContentText, tipOkText, tipTitleText);
    }
    // Names the first failed id in that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
