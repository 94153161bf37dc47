/*
 * Exposes a dialog's views through typed final fields: a linear root with a state icon, a
 * CompletedView for progress, four text views and a plain divider view. Both inflate overloads
 * finish in bind, which resolves seven child ids one after another and builds the holder only if
 * every one is found. The first absent id stops the lookup, and its resource name goes into the
 * NullPointerException message. A layout change that drops or renames any of these ids therefore
 * fails at bind time rather than at first use.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.CompletedView;

public final class DialogDecrypt2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final CompletedView progressView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView unauthHintText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView stateText;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies bind.
   */
  @NonNull
  public final View dividerLine;

  public DialogDecrypt2Binding(@NonNull LinearLayout rootView, @NonNull ImageView stateIcon,
      @NonNull CompletedView progressView, @NonNull TextView confirmText,
      @NonNull TextView unauthHintText, @NonNull TextView progressText,
      @NonNull TextView stateText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.stateIcon = stateIcon;
    this.progressView = progressView;
    this.confirmText = confirmText;
    this.unauthHintText = unauthHintText;
    this.progressText = progressText;
    this.stateText = stateText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecrypt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecrypt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding waits for attachToParent, which then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_decrypt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecrypt2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checking order follows the field order; if pb_v and tv_state are both missing, id still
    // holds pb_v when the block is left, and that name is reported.
    missingId: {
      id = R.id.iv_state;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.pb_v;
      // The generic lookup result is cast to CompletedView on assignment, so a view of a different
      // class under pb_v fails with ClassCastException.
      CompletedView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvModuleUnauthHint;
      TextView unauthHintText = ViewBindings.findChildViewById(rootView, id);
      if (unauthHintText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.v_line_h;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDecrypt2Binding((LinearLayout) rootView, stateIcon, progressView,
          confirmText, unauthHintText, progressText, stateText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
