/*
 * Binds the views of the R.layout.view_group_callee_layout resource to typed final fields. inflate
 * builds the tree and hands its root to bind, which finds the ten required children by id and
 * passes them with the root to the constructor. Each field is set once and never changes, so
 * callers read views from the binding instead of repeating lookups. bind can also be called on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout and every id is present under
 * it.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ViewGroupCalleeLayoutBinding implements ViewBinding {
  /**
   * Top of the tree: getRoot returns this same object, and bind fills it with the view it was
   * given after a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptImage;

  @NonNull
  public final ImageView rejectImage;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final ImageView userAvatarBlurImage;

  /**
   * Held only as a reference: nothing here sets an adapter or layout manager, so the caller must
   * supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView userAvatarList;

  @NonNull
  public final TextView acceptTipText;

  @NonNull
  public final TextView otherCallTipText;

  @NonNull
  public final TextView otherCountText;

  @NonNull
  public final TextView rejectDescText;

  @NonNull
  public final TextView userNameText;

  /**
   * Stores each reference as given, with no lookups or checks, so a caller building an instance by
   * hand must pass views from the same tree; bind is the way that checks them.
   */
  public ViewGroupCalleeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccept, @NonNull ImageView ivReject,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserAvatarBlur,
      @NonNull RecyclerView rvUserAvatar, @NonNull TextView tvAcceptTip,
      @NonNull TextView tvOtherCallTip, @NonNull TextView tvOtherCount,
      @NonNull TextView tvRejectDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.acceptImage = ivAccept;
    this.rejectImage = ivReject;
    this.userAvatarImage = ivUserAvatar;
    this.userAvatarBlurImage = ivUserAvatarBlur;
    this.userAvatarList = rvUserAvatar;
    this.acceptTipText = tvAcceptTip;
    this.otherCallTipText = tvOtherCallTip;
    this.otherCountText = tvOtherCount;
    this.rejectDescText = tvRejectDesc;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller adds getRoot to a view tree itself.
   */
  @NonNull
  public static ViewGroupCalleeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but always with attach set to false, so the parent only supplies
   * layout params. Adding happens through addView below, before bind runs, and a null parent with
   * attachToParent true throws there.
   */
  @NonNull
  public static ViewGroupCalleeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_callee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one shared exit to the throw after it; only a
    // run where all ten lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.ivAccept;
      ImageView acceptImage = ViewBindings.findChildViewById(rootView, id);
      if (acceptImage == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView rejectImage = ViewBindings.findChildViewById(rootView, id);
      if (rejectImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarBlur;
      ImageView userAvatarBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBlurImage == null) {
        break missingId;
      }

      id = R.id.rvUserAvatar;
      RecyclerView userAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarList == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView acceptTipText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTipText == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView otherCallTipText = ViewBindings.findChildViewById(rootView, id);
      if (otherCallTipText == null) {
        break missingId;
      }

      id = R.id.tvOtherCount;
      TextView otherCountText = ViewBindings.findChildViewById(rootView, id);
      if (otherCountText == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView rejectDescText = ViewBindings.findChildViewById(rootView, id);
      if (rejectDescText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even when all ten children were found.
      return new ViewGroupCalleeLayoutBinding((ConstraintLayout) rootView, acceptImage, rejectImage,
          userAvatarImage, userAvatarBlurImage, userAvatarList, acceptTipText, otherCallTipText,
          otherCountText, rejectDescText, userNameText);
    }
    // Turns the id of the first missing view into its resource name. For example, a tree that has
    // ivAccept but lacks ivReject gets a message naming ivReject alone, since the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
