/*
 * Holds typed references to the views of the fragment_p2p_audio_on_the_call layout, so callers can
 * reach them without looking each one up. An instance comes from inflate, which builds the view
 * tree and passes its root to bind, or from bind called directly on a tree that is already
 * inflated. bind resolves every referenced child by resource id. It either returns an instance
 * with all fields filled or throws, so a caller never holds an instance with a null view field.
 * The object keeps only these final references, and getRoot hands back the top ConstraintLayout
 * for the caller to place.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentP2pAudioOnTheCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clRoot, because bind passes the one cast root
   * view into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivBg;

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
  public final ImageView ivSwitchTipClose;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  /**
   * ConstraintLayout helper that refers to sibling views by id, so changing its visibility shows
   * or hides that set together. The layout decides which views belong to it.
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
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvSwitchTip;

  @NonNull
  public final TextView tvUserInnerAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private FragmentP2pAudioOnTheCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flUserAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivCallChannelTypeChange, @NonNull ImageView ivFloatingWindow,
      @NonNull ImageView ivHangUp, @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull ImageView ivSwitchTipClose, @NonNull ImageView ivUserInnerAvatar,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull Group switchTypeTipGroup,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvCallMuteAudioTip,
      @NonNull TextView tvCallSpeakerTip, @NonNull TextView tvCancelTip,
      @NonNull TextView tvCountdown, @NonNull TextView tvOtherCallTip, @NonNull TextView tvSwitchTip,
      @NonNull TextView tvUserInnerAvatar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flUserAvatar = flUserAvatar;
    this.ivBg = ivBg;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.titleLayout = titleLayout;
    this.tvCallMuteAudioTip = tvCallMuteAudioTip;
    this.tvCallSpeakerTip = tvCallSpeakerTip;
    this.tvCancelTip = tvCancelTip;
    this.tvCountdown = tvCountdown;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvSwitchTip = tvSwitchTip;
    this.tvUserInnerAvatar = tvUserInnerAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pAudioOnTheCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pAudioOnTheCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the inflater build layout params from the
    // parent while still returning the layout's own root instead of the parent. bind needs that
    // root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_p2p_audio_on_the_call, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pAudioOnTheCallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast throws ClassCastException, before any id lookup, if the view passed in is not a
      // ConstraintLayout. clRoot is therefore never looked up by id and can never take the
      // missing-view path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each id is stored in the shared variable before its lookup, so after a break the variable
      // still holds the id that failed. The lookup order, from flUserAvatar to tvUserName, decides
      // which id is reported when several are absent.
      id = R.id.flUserAvatar;
      // findChildViewById searches below the root and gives null when no view has the id. The
      // result is cast unchecked to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      FrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.ivSwitchTipClose;
      ImageView ivSwitchTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTipClose == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      ImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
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

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTip;
      TextView tvSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTip == null) {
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

      // Reached only after all twenty lookups have succeeded. The root is cast again and passed as
      // both rootView and clRoot.
      return new FragmentP2pAudioOnTheCallBinding((ConstraintLayout) rootView, clRoot, flUserAvatar,
          ivBg, ivCallChannelTypeChange, ivFloatingWindow, ivHangUp, ivMuteAudio, ivMuteSpeaker,
          ivSwitchTipClose, ivUserInnerAvatar, llOnTheCallOperation, switchTypeTipGroup, titleLayout,
          tvCallMuteAudioTip, tvCallSpeakerTip, tvCancelTip, tvCountdown, tvOtherCallTip,
          tvSwitchTip, tvUserInnerAvatar, tvUserName);
    }
    // Turns the failing integer id into its full resource name (package, type and entry), so the
    // message names the view. For example, a layout without tvCountdown gets through sixteen
    // lookups and then reports tvCountdown's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids therefore fails here, at the first bind,
    // rather than later when the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
