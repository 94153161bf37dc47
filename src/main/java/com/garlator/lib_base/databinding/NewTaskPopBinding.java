/*
 * Binds the new_task_pop layout, whose root must be a LinearLayout, to typed fields: a close
 * ImageView and a confirm TextView. Both inflate overloads end in bind, which requires each listed
 * child and stops at the first one absent.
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

public final class NewTaskPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView confirm;

  public NewTaskPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTaskPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTaskPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_task_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTaskPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the failure path: id holds the ID of the lookup just tried, so breaking
    // out reports exactly that view. If close_bt and confirm are both absent, only close_bt is
    // named because it is checked first.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a LinearLayout.
      return new NewTaskPopBinding((LinearLayout) rootView, closeBt, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
