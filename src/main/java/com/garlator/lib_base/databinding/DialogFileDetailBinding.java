/*
 * Binds a dialog layout to typed final fields: a linear root with a delete icon, a nested linear
 * content area and two text views. The inflate overloads lead into bind, which resolves four ids
 * in turn and constructs the holder only if each exists. The first absent one ends the lookup, and
 * its resource name goes into a NullPointerException.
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

public final class DialogFileDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Must be a LinearLayout under ll_content; a view of any other class with that id fails the
   * assignment cast in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView knowItText;

  @NonNull
  public final TextView titleText;

  public DialogFileDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView knowItText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.contentLayout = contentLayout;
    this.knowItText = knowItText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens below when asked and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order is ivModuleDelete, ll_content, tv_know_it, tv_title; if ll_content alone is missing,
    // id holds ll_content when the block exits and the exception names it.
    missingId: {
      id = R.id.ivModuleDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_know_it;
      TextView knowItText = ViewBindings.findChildViewById(rootView, id);
      if (knowItText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new DialogFileDetailBinding((LinearLayout) rootView, deleteIcon, contentLayout,
          knowItText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
