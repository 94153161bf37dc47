/*
 * Gives typed access to the views of the group-call screen, so callers need not look up each view
 * by ID themselves. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up every required child view. For the included callee section, bind hands the
 * found view to ViewGroupCalleeLayoutBinding.bind, which gives that section its own nested
 * binding. An instance is created only when every lookup succeeds; the first failed lookup ends
 * the search with an error that names the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlator.lib_base.R;

public final class ActivityGroupCallLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind stores the same root view here and in rootView, cast to ConstraintLayout; clRoot is not
   * looked up among the children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivInviteUsers;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final TextView tvCountdown;

  /**
   * This is a nested binding for the included section, not a plain view; it is built from the view
   * whose ID is viewCalleeLayout.
   */
  @NonNull
  public final ViewGroupCalleeLayoutBinding viewCalleeLayout;

  @NonNull
  public final ViewPager2 vpMemberList;

  public ActivityGroupCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivInviteUsers, @NonNull ImageView ivMuteAudio,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivSwitchCamera,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull TextView tvCountdown,
      @NonNull ViewGroupCalleeLayoutBinding viewCalleeLayout,
      @NonNull ViewPager2 vpMemberList) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHangUp = ivHangUp;
    this.ivInviteUsers = ivInviteUsers;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteVideo = ivMuteVideo;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.tvCountdown = tvCountdown;
    this.viewCalleeLayout = viewCalleeLayout;
    this.vpMemberList = vpMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root rather than the
    // parent, which is what bind needs. Attaching happens by hand below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCallLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and control falls through to the error below. The return inside the block is the
    // only normal exit.
    missingId: {
      // The root itself is used as clRoot; a root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivInviteUsers;
      ImageView ivInviteUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteUsers == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.viewCalleeLayout;
      View viewCalleeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCalleeLayout == null) {
        break missingId;
      }
      // The included section is wrapped in its own binding as soon as its view is found, before
      // vpMemberList is checked.
      ViewGroupCalleeLayoutBinding binding_viewCalleeLayout =
          ViewGroupCalleeLayoutBinding.bind(viewCalleeLayout);

      id = R.id.vpMemberList;
      ViewPager2 vpMemberList = ViewBindings.findChildViewById(rootView, id);
      if (vpMemberList == null) {
        break missingId;
      }

      return new ActivityGroupCallLayoutBinding((ConstraintLayout) rootView, clRoot,
          ivHangUp, ivInviteUsers, ivMuteAudio, ivMuteVideo, ivSwitchCamera, llOnTheCallOperation,
          tvCountdown, binding_viewCalleeLayout, vpMemberList);
    }
    // For example, if ivMuteVideo is absent, id still equals R.id.ivMuteVideo, and getResourceName
    // turns it into a full name of the form package:id/ivMuteVideo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
