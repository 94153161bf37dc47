/*
 * Collects the views of one list row from encryption_item_bin_list_list_optimize into final
 * fields, letting an adapter reach the cover, name, time, size, duration, lock and selection views
 * and the action buttons directly. Ten views are required and six may be absent. The optional ones
 * are kept as nullable fields and never stop bind, while a missing required view aborts with a
 * NullPointerException that names it. inflate always goes through bind, so both paths apply the
 * same checks.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_encryption.R;
import com.coorchice.library.SuperTextView;

public final class EncryptionItemBinListListOptimizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clModuleLayout;

  @Nullable
  public final SuperTextView decryptButton;

  @Nullable
  public final SuperTextView deleteButton;

  @NonNull
  public final SuperTextView durationText;

  @Nullable
  public final SuperTextView encipherButton;

  @NonNull
  public final TextView fileSizeText;

  /**
   * This is the same LinearLayout as rootView, because bind passes the root to both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView videoLogoImage;

  @Nullable
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView moreImage;

  @Nullable
  public final SuperTextView renameButton;

  @Nullable
  public final SuperTextView moduleHintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * The argument order follows the order in which bind looks the views up, with rootLayout placed
   * after fileSizeText; it is not the field order.
   */
  public EncryptionItemBinListListOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clModuleLayout, @Nullable SuperTextView decryptButton,
      @Nullable SuperTextView deleteButton, @NonNull SuperTextView durationText,
      @Nullable SuperTextView encipherButton, @NonNull TextView fileSizeText,
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView coverImage, @NonNull ImageView selectImage,
      @NonNull ImageView videoLogoImage, @Nullable LinearLayout moreLayout,
      @NonNull ImageView lockImage, @NonNull ImageView moreImage,
      @Nullable SuperTextView renameButton, @Nullable SuperTextView moduleHintText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.clModuleLayout = clModuleLayout;
    this.decryptButton = decryptButton;
    this.deleteButton = deleteButton;
    this.durationText = durationText;
    this.encipherButton = encipherButton;
    this.fileSizeText = fileSizeText;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.selectImage = selectImage;
    this.videoLogoImage = videoLogoImage;
    this.moreLayout = moreLayout;
    this.lockImage = lockImage;
    this.moreImage = moreImage;
    this.renameButton = renameButton;
    this.moduleHintText = moduleHintText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptionItemBinListListOptimizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptionItemBinListListOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the row to parent itself, so bind always receives the row root;
    // LayoutInflater would return the parent if it attached. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.encryption_item_bin_list_list_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptionItemBinListListOptimizeBinding bind(@NonNull View rootView) {
    // Views without a null check are optional and may be absent from some layout variants.
    int id;
    missingId: {
      // The id is assigned before every lookup, optional ones included. Only a required lookup can
      // break, and it does so right after setting id, so the message always names that view.
      id = R.id.clModule;
      RelativeLayout clModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clModuleLayout == null) {
        break missingId;
      }

      id = R.id.decrypt;
      // Optional: there is no check, so a missing decrypt view leaves decryptButton null and bind
      // continues.
      SuperTextView decryptButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.delete;
      SuperTextView deleteButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.duration;
      SuperTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.encipher;
      // Example: a layout lacking encipher and rename but holding everything else makes bind
      // return normally, with encipherButton and renameButton null.
      SuperTextView encipherButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fileSize;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      // The cast runs only after the first three required views are found. So if the root has the
      // wrong type and clModule is also missing, bind reports the missing view rather than a
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.ll_more;
      // ll_more is optional too, so a missing view leaves moreLayout null.
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lockhead;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.rename;
      SuperTextView renameButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvModuleHint;
      SuperTextView moduleHintText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as rootLayout.
      return new EncryptionItemBinListListOptimizeBinding((LinearLayout) rootView, clModuleLayout,
          decryptButton, deleteButton, durationText, encipherButton, fileSizeText,
          rootLayout, coverImage, selectImage, videoLogoImage, moreLayout, lockImage, moreImage,
          renameButton, moduleHintText, nameText, timeText);
    }
    // Example: a row layout with every view except tv_time gets through fifteen lookups, then
    // breaks with id equal to R.id.tv_time. The exception message reads "Missing required view
    // with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
