/*
 * Binds R.layout.view_item_group_member_avatart_layout, whose RelativeLayout root holds the
 * ImageView with id iv_user. inflate builds the tree, bind checks that the image is there, and the
 * constructor stores both references.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ViewItemGroupMemberAvatartLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only child bound; no other view in this layout is reachable through this class.
   */
  @NonNull
  public final ImageView avatarImage;

  public ViewItemGroupMemberAvatartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.avatarImage = ivUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params; when attachToParent is true the root
   * is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_group_member_avatart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // There is a single lookup, so the only way out by break reports iv_user.
    missingId: {
      id = R.id.iv_user;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even after the image was found.
      return new ViewItemGroupMemberAvatartLayoutBinding((RelativeLayout) rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
