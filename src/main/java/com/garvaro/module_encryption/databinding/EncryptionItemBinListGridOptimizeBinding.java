/*
 * Finds the views of one grid cell by id and keeps them in final fields, so an adapter can fill
 * the cell without repeated lookups. inflate creates the cell from
 * encryption_item_bin_list_grid_optimize and passes it to bind. bind requires all seven child
 * views and fails with a NullPointerException that names the first one it cannot find. Unlike the
 * data-binding classes here, it keeps no dirty state and schedules no rebinds.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_encryption.R;
import com.coorchice.library.SuperTextView;

public final class EncryptionItemBinListGridOptimizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View contentView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes one object for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final SuperTextView timeText;

  @NonNull
  public final ImageView videoLogoImage;

  /**
   * The parameter order differs from the field order, so callers must follow this signature, not
   * the field list.
   */
  public EncryptionItemBinListGridOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView coverImage,
      @NonNull ImageView selectImage, @NonNull ImageView videoLogoImage,
      @NonNull ImageView lockImage, @NonNull TextView nameText,
      @NonNull SuperTextView timeText, @NonNull View contentView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.lockImage = lockImage;
    this.selectImage = selectImage;
    this.timeText = timeText;
    this.videoLogoImage = videoLogoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptionItemBinListGridOptimizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptionItemBinListGridOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, because LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the cell's own
    // root. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.encryption_item_bin_list_grid_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptionItemBinListGridOptimizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.iv_video_logo;
      ImageView videoLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoLogoImage == null) {
        break missingId;
      }

      id = R.id.lockhead;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SuperTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and rootLayout.
      return new EncryptionItemBinListGridOptimizeBinding(rootLayout, rootLayout, coverImage,
          selectImage, videoLogoImage, lockImage, nameText, timeText, contentView);
    }
    // Example: if tvTime is missing, the six earlier lookups succeed and the block breaks with id
    // equal to R.id.tvTime. getResourceName then turns that id into its full resource name, ending
    // in id/tvTime, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
