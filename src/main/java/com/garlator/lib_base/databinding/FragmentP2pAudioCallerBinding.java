/*
 * Binds the caller audio-call layout, whose root is a ConstraintLayout, and keeps typed references
 * to 19 views found below that root by ID. The inflate overloads inflate the layout without
 * attaching it, call addView on the parent only when requested, and pass the root to bind. bind
 * walks the IDs in a fixed order, stops at the first one it cannot find, and throws with that ID's
 * resource name, so the private constructor only runs once every view has been found. getRoot()
 * and the public clRoot return the same root object.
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

/**
 * All references are final and assigned once; there is no way to rebind an existing instance to a
 * different view tree.
 */
public final class FragmentP2pAudioCallerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView; bind hands the cast root to both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallMuteAudio;

  @NonNull
  public final ImageView ivCallSpeaker;

  @NonNull
  public final ImageView ivCallSwitchType;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivSwitchTipClose;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  /**
   * A ConstraintLayout Group that toggles the visibility of its referenced views together; it
   * renders nothing of its own.
   */
  @NonNull
  public final Group switchTypeTipGroup;

  /**
   * A nested ConstraintLayout here, unlike the FrameLayout bound under the same ID in the callee
   * binding, so the two bindings cannot share code that assumes one type.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCallMuteAudioTip;

  @NonNull
  public final TextView tvCallSpeakerTip;

  @NonNull
  public final TextView tvCallSwitchTypeDesc;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvSwitchTip;

  @NonNull
  public final TextView tvUserInnerAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * The long parameter list must stay in field order; several ImageView and TextView parameters
   * sit next to each other, and swapping two would compile but mis-wire the fields.
   */
  private FragmentP2pAudioCallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flUserAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivCallMuteAudio, @NonNull ImageView ivCallSpeaker,
      @NonNull ImageView ivCallSwitchType, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFloatingWindow, @NonNull ImageView ivSwitchTipClose,
      @NonNull ImageView ivUserInnerAvatar, @NonNull Group switchTypeTipGroup,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvCallMuteAudioTip,
      @NonNull TextView tvCallSpeakerTip, @NonNull TextView tvCallSwitchTypeDesc,
      @NonNull TextView tvCancelTip, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvSwitchTip, @NonNull TextView tvUserInnerAvatar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flUserAvatar = flUserAvatar;
    this.ivBg = ivBg;
    this.ivCallMuteAudio = ivCallMuteAudio;
    this.ivCallSpeaker = ivCallSpeaker;
    this.ivCallSwitchType = ivCallSwitchType;
    this.ivCancel = ivCancel;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.titleLayout = titleLayout;
    this.tvCallMuteAudioTip = tvCallMuteAudioTip;
    this.tvCallSpeakerTip = tvCallSpeakerTip;
    this.tvCallSwitchTypeDesc = tvCallSwitchTypeDesc;
    this.tvCancelTip = tvCancelTip;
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
  public static FragmentP2pAudioCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no LayoutParams come from a parent and the root's layout_*
    // attributes are ignored until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pAudioCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater apply the parent's
    // LayoutParams type, and keeps root as the inflated view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_p2p_audio_caller, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent; a null one throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pAudioCallerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup jumps to the end of this block, where the throw below uses whatever id
    // was assigned just before the failing lookup.
    missingId: {
      // The root needs no search; it is cast directly, and a non-ConstraintLayout root throws
      // ClassCastException before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flUserAvatar;
      // findChildViewById looks through the descendants of rootView; a null result means the
      // layout has no view with this ID.
      FrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCallMuteAudio;
      ImageView ivCallMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivCallSpeaker;
      ImageView ivCallSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSpeaker == null) {
        break missingId;
      }

      id = R.id.ivCallSwitchType;
      ImageView ivCallSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSwitchType == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFloatingWindow;
      ImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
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

      id = R.id.switchTypeTipGroup;
      // The Group is a required lookup like the others, so removing it from the layout makes bind
      // throw even though it draws nothing.
      Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The generic return is cast to ConstraintLayout on assignment; a view of a different type
      // with this ID throws ClassCastException instead of reaching the break.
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

      id = R.id.tvCallSwitchTypeDesc;
      TextView tvCallSwitchTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTip == null) {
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

      // Only reached after all 19 lookups succeed; the root is cast once more for rootView and
      // also supplied as clRoot.
      return new FragmentP2pAudioCallerBinding((ConstraintLayout) rootView, clRoot, flUserAvatar,
          ivBg, ivCallMuteAudio, ivCallSpeaker, ivCallSwitchType, ivCancel, ivFloatingWindow,
          ivSwitchTipClose, ivUserInnerAvatar, switchTypeTipGroup, titleLayout, tvCallMuteAudioTip,
          tvCallSpeakerTip, tvCallSwitchTypeDesc, tvCancelTip, tvOtherCallTip, tvSwitchTip,
          tvUserInnerAvatar, tvUserName);
    }
    // For instance, if ivFloatingWindow is missing, the six lookups before it succeed, id is left
    // at R.id.ivFloatingWindow, and getResourceName yields a name of the form
    // package:id/ivFloatingWindow.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly with the view's name means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
