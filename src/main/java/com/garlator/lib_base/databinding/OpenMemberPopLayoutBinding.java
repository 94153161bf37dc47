/*
 * Gives typed access to open_member_pop_layout: a RelativeLayout root, a close ImageView and a
 * confirm TextView. The single-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, optionally attaches, then passes the new root to bind, which
 * either returns a fully populated binding or throws.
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

public final class OpenMemberPopLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView confirm;

  public OpenMemberPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBt, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenMemberPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenMemberPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_member_pop_layout, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating detached, makes the returned binding's root the
      // child just added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenMemberPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup so that, on a null result, the code after the labeled
      // block can name the view that was not found.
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

      return new OpenMemberPopLayoutBinding((RelativeLayout) rootView, closeBt, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
