/*
 * Holds the not_code_pop layout's LinearLayout root and its two TextViews, close_bt and confirm,
 * found by ID. Callers either inflate the layout here, which routes through bind, or call bind
 * directly on an already inflated root. In both cases a missing child aborts with an exception
 * instead of leaving a null field.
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

public final class NotCodePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeBt;

  @NonNull
  public final TextView confirm;

  public NotCodePopBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBt,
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
  public static NotCodePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotCodePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.not_code_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotCodePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_bt;
      TextView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new NotCodePopBinding((LinearLayout) rootView, closeBt, confirm);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message, and
    // throwing keeps the non-null contract of every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
