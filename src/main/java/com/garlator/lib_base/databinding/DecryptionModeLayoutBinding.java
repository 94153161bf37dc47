/*
 * Binds a linear layout holding two text views, one for each way of choosing decryption, to typed
 * fields. Inflating goes through the overloads, which both end in bind. bind fetches each child by
 * id and builds the holder only once both exist; otherwise it throws with the missing id's
 * resource name.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class DecryptionModeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView automaticDecryption;

  @NonNull
  public final TextView manualDecryption;

  public DecryptionModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView automaticDecryption, @NonNull TextView manualDecryption) {
    this.rootView = rootView;
    this.automaticDecryption = automaticDecryption;
    this.manualDecryption = manualDecryption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecryptionModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecryptionModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is added afterwards, and only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.decryption_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecryptionModeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // automaticDecryption is checked before manualDecryption, so if both are absent the error
    // names automaticDecryption; id always holds the id last looked up when the block is left.
    missingId: {
      id = R.id.automaticDecryption;
      TextView automaticDecryption = ViewBindings.findChildViewById(rootView, id);
      if (automaticDecryption == null) {
        break missingId;
      }

      id = R.id.manualDecryption;
      TextView manualDecryption = ViewBindings.findChildViewById(rootView, id);
      if (manualDecryption == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, since the field is typed
      // that way.
      return new DecryptionModeLayoutBinding((LinearLayout) rootView, automaticDecryption,
          manualDecryption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
