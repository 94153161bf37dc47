/*
 * Binds the dialog_rename layout, whose root is a LinearLayout holding a delete button, a text
 * field, three text views and a plain view. inflate builds the tree without attaching it,
 * optionally adds it to a parent, then calls bind, which finds the six children by id in a fixed
 * order. All six are required: the first one not found ends the lookups and bind throws a
 * NullPointerException carrying that id's resource name, so no binding ever holds a null view.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final EditText moduleEditText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View moduleView;

  /**
   * Parameters follow the order bind finds the views; the view with id delete becomes deleteButton
   * and etModule becomes moduleEditText.
   */
  public DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull EditText etModule, @NonNull TextView tvModuleCancel,
      @NonNull TextView tvModuleSubmit, @NonNull TextView tvModuleTitle, @NonNull View vModule) {
    this.rootView = rootView;
    this.deleteButton = delete;
    this.moduleEditText = etModule;
    // cancelText and submitText come from tvModuleCancel and tvModuleSubmit, not from the
    // tv_cancel id other dialogs use.
    this.cancelText = tvModuleCancel;
    this.submitText = tvModuleSubmit;
    this.titleText = tvModuleTitle;
    this.moduleView = vModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout parameters until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // bind depends on that.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so the throw below always names the view whose search
    // failed.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etModule;
      EditText etModule = ViewBindings.findChildViewById(rootView, id);
      if (etModule == null) {
        break missingId;
      }

      id = R.id.tvModuleCancel;
      TextView tvModuleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleCancel == null) {
        break missingId;
      }

      id = R.id.tvModuleSubmit;
      TextView tvModuleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSubmit == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.vModule;
      View vModule = ViewBindings.findChildViewById(rootView, id);
      if (vModule == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogRenameBinding((LinearLayout) rootView, delete, etModule, tvModuleCancel,
          tvModuleSubmit, tvModuleTitle, vModule);
    }
    // For example, a missing etModule after delete is found yields a message ending in
    // id/etModule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
