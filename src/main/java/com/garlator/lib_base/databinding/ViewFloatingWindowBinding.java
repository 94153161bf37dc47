/*
 * Holds typed references to the views of the view_floating_window layout. Its root is a CardView
 * holding a NERtcVideoView, plain background views named audioBg and videoBg, an avatar, a phone
 * icon, an audio tip text and a Group named floatAudioGroup. inflate inflates the layout and
 * passes its root to bind. bind resolves seven children by id and returns an instance only when
 * every one exists.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class ViewFloatingWindowBinding implements ViewBinding {
  /**
   * The CardView root. This layout has no separate public field for it, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View audioBg;

  @NonNull
  public final Group floatAudioGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final TextView tvAudioTip;

  @NonNull
  public final View videoBg;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  private ViewFloatingWindowBinding(@NonNull CardView rootView, @NonNull View audioBg,
      @NonNull Group floatAudioGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhoneIcon,
      @NonNull TextView tvAudioTip, @NonNull View videoBg, @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.floatAudioGroup = floatAudioGroup;
    this.ivAvatar = ivAvatar;
    this.ivPhoneIcon = ivPhoneIcon;
    this.tvAudioTip = tvAudioTip;
    this.videoBg = videoBg;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingWindowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The root is not cast until the constructor call, so a root that is not a CardView is
    // detected only after all seven children are found.
    missingId: {
      id = R.id.audioBg;
      View audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.floatAudioGroup;
      Group floatAudioGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioTip;
      TextView tvAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTip == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // The CardView cast happens here; with a wrong root type and all children present, this
      // throws ClassCastException.
      return new ViewFloatingWindowBinding((CardView) rootView, audioBg, floatAudioGroup, ivAvatar,
          ivPhoneIcon, tvAudioTip, videoBg, videoViewSmall);
    }
    // Turns the failing id into its resource name. Example: a missing tvAudioTip, reached after
    // the four earlier lookups succeed, is reported by the name of R.id.tvAudioTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
