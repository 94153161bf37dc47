/*
 * Holds direct references to the views of the audio player layout so callers never look them up
 * again. Either inflate overload inflates R.layout.activity_audio_player and hands the resulting
 * tree to bind. bind looks up each required child by id and builds the instance, or throws naming
 * the first id it could not find. All fields are final and set only by the constructor, so a
 * binding always points at one fixed view tree.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llTimeInfo;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and performs no lookup or null check, so direct callers must supply
   * the same views bind would find.
   */
  public ActivityAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPlayPause, @NonNull CardView cardCover, @NonNull ImageView ivCover,
      @NonNull LinearLayout llControls, @NonNull LinearLayout llTimeInfo,
      @NonNull SeekBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvArtist,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.cardCover = cardCover;
    this.ivCover = ivCover;
    this.llControls = llControls;
    this.llTimeInfo = llTimeInfo;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the XML root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because inflating with attach true would
    // return the parent instead of the layout root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the error can name the view that
    // was absent.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so the method
    // returns only when all twelve children are found.
    missingId: {
      id = R.id.btnPlayPause;
      // Lookups run in field order, so when several views are absent the first one in this
      // sequence is reported.
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.cardCover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llControls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.llTimeInfo;
      LinearLayout llTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTimeInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the given view, so a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new ActivityAudioPlayerBinding((ConstraintLayout) rootView, btnPlayPause, cardCover,
          ivCover, llControls, llTimeInfo, progressBar, toolbar, tvArtist, tvCurrentTime,
          tvDuration, tvSpeed, tvTitle);
    }
    // For example, if tvSpeed is absent, id still holds R.id.tvSpeed and the message ends with its
    // full resource name, such as "<package>:id/tvSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
