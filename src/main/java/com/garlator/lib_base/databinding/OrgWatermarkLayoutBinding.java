/*
 * Binds the org_watermark_layout, whose LinearLayout root carries an ImageFilterView logo and a
 * watermark TextView. bind resolves logo first, then watermark_text, and throws naming the first
 * one missing; both inflate paths end there.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class OrgWatermarkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView logo;

  /**
   * Refers to the same object as rootView: bind fills it with the root itself rather than a child
   * lookup.
   */
  @NonNull
  public final LinearLayout videoOrImageWatermarking;

  @NonNull
  public final TextView watermarkText;

  public OrgWatermarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView logo,
      @NonNull LinearLayout videoOrImageWatermarking, @NonNull TextView watermarkText) {
    this.rootView = rootView;
    this.logo = logo;
    this.videoOrImageWatermarking = videoOrImageWatermarking;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even with a parent so bind receives this layout's own root, which it casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.org_watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgWatermarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup is made for this field; the root is cast and reused, so it can never be reported
      // missing.
      LinearLayout videoOrImageWatermarking = (LinearLayout) rootView;

      // Reassigning id before the lookup keeps the error message accurate for this second check.
      id = R.id.watermark_text;
      TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText == null) {
        break missingId;
      }

      return new OrgWatermarkLayoutBinding((LinearLayout) rootView, logo, videoOrImageWatermarking,
          watermarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
