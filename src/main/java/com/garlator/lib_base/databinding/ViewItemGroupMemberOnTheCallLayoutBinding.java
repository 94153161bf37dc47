/*
 * Binds one member slot from R.layout.view_item_group_member_on_the_call_layout: a
 * ConstraintLayout root holding a plain View, an ImageView, two TextViews and a FrameLayout.
 * Besides standalone use through inflate, ViewGroupMemberPageBinding.bind calls bind here once for
 * each of its four slots, so an id missing from this layout fails the whole page. bind finds the
 * five children in order and the constructor stores them.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ViewItemGroupMemberOnTheCallLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so just View methods such as visibility are available through it; no
   * narrower cast is made.
   */
  @NonNull
  public final View focusFlagView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView tipToAcceptText;

  @NonNull
  public final TextView userNameText;

  /**
   * The binding only finds this container and adds nothing to it; whatever goes inside is left to
   * the caller.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Parameter names follow the layout ids while the fields use other names; only the argument
   * order ties each parameter to its field.
   */
  public ViewItemGroupMemberOnTheCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View focusFlag, @NonNull ImageView ivUserAvatar,
      @NonNull TextView tvTipToAccept, @NonNull TextView tvUserName,
      @NonNull FrameLayout userVideoView) {
    this.rootView = rootView;
    this.focusFlagView = focusFlag;
    this.avatarImage = ivUserAvatar;
    this.tipToAcceptText = tvTipToAccept;
    this.userNameText = tvUserName;
    this.videoContainer = userVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root itself when asked;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_group_member_on_the_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The five lookups run in the order shown and the first null ends them. For example, a slot
    // that lacks both tvTipToAccept and userVideoView reports tvTipToAccept.
    missingId: {
      id = R.id.focusFlag;
      View focusFlagView = ViewBindings.findChildViewById(rootView, id);
      if (focusFlagView == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvTipToAccept;
      TextView tipToAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (tipToAcceptText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userVideoView;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all five children were
      // found.
      return new ViewItemGroupMemberOnTheCallLayoutBinding((ConstraintLayout) rootView, focusFlagView,
          avatarImage, tipToAcceptText, userNameText, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
