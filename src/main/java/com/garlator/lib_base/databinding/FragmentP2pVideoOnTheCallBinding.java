/*
 * Holds typed references to the views of the fragment_p2p_video_on_the_call layout. The layout has
 * a ConstraintLayout root with two NERtcVideoView surfaces, a LinearLayout of call controls,
 * several tip texts, a countdown text and a switch-type tip group. inflate inflates the layout and
 * passes its root to bind, and bind also works on a root inflated elsewhere. bind resolves
 * twenty-two children by id in declaration order and returns an instance only when all of them are
 * found. As a result, no public field is ever null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class FragmentP2pVideoOnTheCallBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to clRoot; both come from the single view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBigVideoShade;

  @NonNull
  public final ImageView ivCallChannelTypeChange;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivSmallVideoShade;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchTipClose;

  /**
   * Its field name differs from its layout id, iv_virtual_blur, which is what bind looks up.
   * Renaming the id in the layout means changing that lookup, not this field.
   */
  @NonNull
  public final ImageView ivVirtualBlur;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  /**
   * A Group draws nothing; toggling its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group switchTypeTipGroup;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCallMuteAudioTip;

  @NonNull
  public final TextView tvCallSpeakerTip;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchTip;

  /**
   * One of two NERtcVideoView fields with distinct ids; bind rejects the layout unless both exist.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  /**
   * Private: bind is the only caller, and it passes the root twice, as rootView and as clRoot.
   */
  private FragmentP2pVideoOnTheCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBigVideoShade,
      @NonNull ImageView ivCallChannelTypeChange, @NonNull ImageView ivFloatingWindow,
      @NonNull ImageView ivHangUp, @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivSmallVideoShade,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchTipClose,
      @NonNull ImageView ivVirtualBlur, @NonNull LinearLayout llOnTheCallOperation,
      @NonNull Group switchTypeTipGroup, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvCallMuteAudioTip, @NonNull TextView tvCallSpeakerTip,
      @NonNull TextView tvCancelTip, @NonNull TextView tvCountdown,
      @NonNull TextView tvRemoteVideoCloseTip, @NonNull TextView tvSwitchTip,
      @NonNull NERtcVideoView videoViewBig, @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBigVideoShade = ivBigVideoShade;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivMuteVideo = ivMuteVideo;
    this.ivSmallVideoShade = ivSmallVideoShade;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivVirtualBlur = ivVirtualBlur;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.titleLayout = titleLayout;
    this.tvCallMuteAudioTip = tvCallMuteAudioTip;
    this.tvCallSpeakerTip = tvCallSpeakerTip;
    this.tvCancelTip = tvCancelTip;
    this.tvCountdown = tvCountdown;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchTip = tvSwitchTip;
    this.videoViewBig = videoViewBig;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root view comes back
   * detached.
   */
  @NonNull
  public static FragmentP2pVideoOnTheCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pVideoOnTheCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and keeps
    // the returned view as the layout root that bind expects. addView then attaches it only on
    // request, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_p2p_video_on_the_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. A root that is not a ConstraintLayout throws ClassCastException at the first cast,
   * and the first child id not found throws NullPointerException with that id's resource name.
   */
  @NonNull
  public static FragmentP2pVideoOnTheCallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error path with id still set to the lookup that
    // failed.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBigVideoShade;
      // findChildViewById yields null, not an exception, when the id is absent, so each lookup is
      // followed by its own null check.
      ImageView ivBigVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivBigVideoShade == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.ivFloatingWindow;
      ImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivSmallVideoShade;
      ImageView ivSmallVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallVideoShade == null) {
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

      // Uses the layout's own snake_case id, so if this view is missing the message reports
      // iv_virtual_blur, not the field name.
      id = R.id.iv_virtual_blur;
      ImageView ivVirtualBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualBlur == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.switchTypeTipGroup;
      Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCallMuteAudioTip;
      TextView tvCallMuteAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMuteAudioTip == null) {
        break missingId;
      }

      id = R.id.tvCallSpeakerTip;
      TextView tvCallSpeakerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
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

      id = R.id.videoViewBig;
      NERtcVideoView videoViewBig = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBig == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing both videoViewBig and videoViewSmall reports
      // videoViewBig, the one reached first.
      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root is cast a second time for the
      // rootView parameter.
      return new FragmentP2pVideoOnTheCallBinding((ConstraintLayout) rootView, clRoot,
          ivBigVideoShade, ivCallChannelTypeChange, ivFloatingWindow, ivHangUp, ivMuteAudio,
          ivMuteSpeaker, ivMuteVideo, ivSmallVideoShade, ivSwitchCamera, ivSwitchTipClose,
          ivVirtualBlur, llOnTheCallOperation, switchTypeTipGroup, titleLayout, tvCallMuteAudioTip,
          tvCallSpeakerTip, tvCancelTip, tvCountdown, tvRemoteVideoCloseTip, tvSwitchTip,
          videoViewBig, videoViewSmall);
    }
    // Resolves the failing id to its full resource name, so the exception text names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
