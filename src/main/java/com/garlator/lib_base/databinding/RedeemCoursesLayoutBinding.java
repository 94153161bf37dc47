/*
 * Binds the redeem_courses_layout view tree to typed fields. inflate loads the layout unattached,
 * adds it to a parent if asked, and hands the root to bind. bind looks up four child views by id
 * and builds the binding from them. The root must be a LinearLayout, and bind throws if any
 * required child is absent, so callers get either a fully filled binding or an exception.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class RedeemCoursesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSuer;

  @NonNull
  public final View vModule;

  public RedeemCoursesLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvCancel, @NonNull TextView tvSuer, @NonNull View vModule) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvCancel = tvCancel;
    this.tvSuer = tvSuer;
    this.vModule = vModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCoursesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, while attaching is done
    // separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.redeem_courses_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCoursesLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block with id still naming the absent view. For
    // example, if et_code is found but tv_cancel is not, id equals R.id.tv_cancel when the
    // exception is built.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RedeemCoursesLayoutBinding((LinearLayout) rootView, etCode, tvCancel, tvSuer,
          vModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
