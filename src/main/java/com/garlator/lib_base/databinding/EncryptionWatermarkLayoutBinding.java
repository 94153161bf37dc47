/*
 * Binds the encryption_watermark_layout layout: the LinearLayout root doubles as the watermark
 * container, and one text view is found by id watermark_text. inflate creates the tree and passes
 * the root to bind; rootView and watermarkContainer end up as the same object. A missing text view
 * makes bind throw, naming watermark_text.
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

public final class EncryptionWatermarkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout watermarkContainer;

  @NonNull
  public final TextView watermarkText;

  public EncryptionWatermarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoOrImageWatermarking, @NonNull TextView watermarkText) {
    this.rootView = rootView;
    // watermarkContainer is the root itself when the binding comes from bind.
    this.watermarkContainer = videoOrImageWatermarking;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptionWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptionWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.encryption_watermark_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptionWatermarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is searched.
      LinearLayout videoOrImageWatermarking = (LinearLayout) rootView;

      id = R.id.watermark_text;
      TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText == null) {
        break missingId;
      }

      // rootView is cast again here, so both LinearLayout fields refer to the same object.
      return new EncryptionWatermarkLayoutBinding((LinearLayout) rootView,
          videoOrImageWatermarking, watermarkText);
    }
    // Only the watermark_text lookup can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
