/*
 * Holds typed references to the views of the fragment_p2p_video_callee layout, including an
 * NERtcVideoView for the preview surface. inflate creates the tree from that layout and passes its
 * root to bind; bind can also be called alone on a tree that is already inflated. bind resolves
 * twenty children by resource id and returns an instance only when every one is present, otherwise
 * it throws. After that the instance only exposes the stored final references, with getRoot giving
 * the top ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class FragmentP2pVideoCalleeBinding implements ViewBinding {
  /**
   * Same object as clRoot, because bind passes the single cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchTipClose;

  @NonNull
  public final ImageView ivSwitchType;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  /**
   * ConstraintLayout helper whose visibility applies to the views it references by id, letting
   * those views be shown or hidden as one.
   */
  @NonNull
  public final Group switchTypeTipGroup;

  /**
   * Declared as a FrameLayout here, so the layout's titleLayout must be a FrameLayout. Another
   * view class under that id fails the unchecked cast in bind.
   */
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvConnectingTip;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchTip;

  @NonNull
  public final TextView tvSwitchTypeDesc;

  @NonNull
  public final TextView tvUserInnerAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Video rendering view from the RTC SDK. It is looked up last, so it is reported as missing only
   * when every earlier view was found.
   */
  @NonNull
  public final NERtcVideoView videoViewPreview;

  /**
   * Reachable only through bind, after every argument has been null-checked. It copies each
   * reference into the matching field.
   */
  private FragmentP2pVideoCalleeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flUserAvatar,
      @NonNull ImageView ivAccept, @NonNull ImageView ivBg, @NonNull ImageView ivReject,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchTipClose,
      @NonNull ImageView ivSwitchType, @NonNull ImageView ivUserInnerAvatar,
      @NonNull Group switchTypeTipGroup, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvConnectingTip,
      @NonNull TextView tvOtherCallTip, @NonNull TextView tvRejectDesc,
      @NonNull TextView tvRemoteVideoCloseTip, @NonNull TextView tvSwitchTip,
      @NonNull TextView tvSwitchTypeDesc, @NonNull TextView tvUserInnerAvatar,
      @NonNull TextView tvUserName, @NonNull NERtcVideoView videoViewPreview) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flUserAvatar = flUserAvatar;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivReject = ivReject;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivSwitchType = ivSwitchType;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.titleLayout = titleLayout;
    this.tvAcceptTip = tvAcceptTip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchTip = tvSwitchTip;
    this.tvSwitchTypeDesc = tvSwitchTypeDesc;
    this.tvUserInnerAvatar = tvUserInnerAvatar;
    this.tvUserName = tvUserName;
    this.videoViewPreview = videoViewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pVideoCalleeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pVideoCalleeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout's root rather than
    // the parent. It still uses the parent, when given, to size the root's layout params.
    View root = inflater.inflate(R.layout.fragment_p2p_video_callee, parent, false);
    // A null parent combined with attachToParent true would call addView on null, so a parent is
    // required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pVideoCalleeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any child is checked. clRoot is never subject to the missing-id path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The id is assigned before each search so that a break leaves it naming the failed view.
      // With several views absent, the earliest in this order, starting at flUserAvatar, is the
      // one reported.
      id = R.id.flUserAvatar;
      // Returns null when no descendant of the root carries the id. The result is cast without a
      // check to the local's type, so a wrong view class gives ClassCastException rather than the
      // missing-view error.
      FrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchTipClose;
      ImageView ivSwitchTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTipClose == null) {
        break missingId;
      }

      id = R.id.ivSwitchType;
      ImageView ivSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchType == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      ImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.switchTypeTipGroup;
      Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTip;
      TextView tvSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTypeDesc;
      TextView tvSwitchTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvUserInnerAvatar;
      TextView tvUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoViewPreview;
      NERtcVideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPreview == null) {
        break missingId;
      }

      // Only reached once all twenty lookups returned non-null. The root is cast again and
      // supplied as both rootView and clRoot.
      return new FragmentP2pVideoCalleeBinding((ConstraintLayout) rootView, clRoot, flUserAvatar,
          ivAccept, ivBg, ivReject, ivSwitchCamera, ivSwitchTipClose, ivSwitchType,
          ivUserInnerAvatar, switchTypeTipGroup, titleLayout, tvAcceptTip, tvConnectingTip,
          tvOtherCallTip, tvRejectDesc, tvRemoteVideoCloseTip, tvSwitchTip, tvSwitchTypeDesc,
          tvUserInnerAvatar, tvUserName, videoViewPreview);
    }
    // Looks up the readable resource name for the failed integer id. For example, a layout lacking
    // videoViewPreview passes nineteen checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any removed or renamed id thus surfaces at the first bind as a NullPointerException with the
    // view's name, not later at the point of use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
