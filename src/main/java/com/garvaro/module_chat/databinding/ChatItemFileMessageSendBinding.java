/*
 * Binds the layout for a sent file message, exposing twelve required views and one optional view
 * from a LinearLayout root. inflate creates the view tree and passes it to bind. bind checks each
 * id in a fixed order and throws a NullPointerException naming the first required id it cannot
 * find. The view with id progress is the exception: bind looks it up but never checks it. The same
 * class therefore binds layouts with or without that view.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.widgets.CompletedView;
import com.garvaro.module_chat.R;

public final class ChatItemFileMessageSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cvModule;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageFilterView ivModule;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final LinearLayout llModuleOtherFile;

  /**
   * Null when the layout has no view with this id, so callers must test it before use; every other
   * field is checked in bind.
   */
  @Nullable
  public final CompletedView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlModuleVideoFile;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final TextView tvModuleFileName;

  @NonNull
  public final TextView tvModuleFileSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the arguments as given; progress is the only one that may be null.
   */
  public ChatItemFileMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cvModule, @NonNull ImageView ivContent, @NonNull ImageFilterView ivModule,
      @NonNull ImageFilterView ivUser, @NonNull LinearLayout llModuleOtherFile,
      @Nullable CompletedView progress, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlModuleVideoFile, @NonNull ImageView sendFail,
      @NonNull TextView tvModuleFileName, @NonNull TextView tvModuleFileSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvModule = cvModule;
    this.ivContent = ivContent;
    this.ivModule = ivModule;
    this.ivUser = ivUser;
    this.llModuleOtherFile = llModuleOtherFile;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlModuleVideoFile = rlModuleVideoFile;
    this.sendFail = sendFail;
    this.tvModuleFileName = tvModuleFileName;
    this.tvModuleFileSize = tvModuleFileSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemFileMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFileMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView below; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_item_file_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFileMessageSendBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.cvModule;
      FrameLayout cvModule = ViewBindings.findChildViewById(rootView, id);
      if (cvModule == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivModule;
      ImageFilterView ivModule = ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llModuleOtherFile;
      LinearLayout llModuleOtherFile = ViewBindings.findChildViewById(rootView, id);
      if (llModuleOtherFile == null) {
        break missingId;
      }

      id = R.id.progress;
      // No null check follows, so a missing view leaves progress null and binding continues.
      CompletedView progress = ViewBindings.findChildViewById(rootView, id);

      // id is reassigned before the next check, so the id for progress never appears in the error;
      // a failure here names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlModuleVideoFile;
      RelativeLayout rlModuleVideoFile = ViewBindings.findChildViewById(rootView, id);
      if (rlModuleVideoFile == null) {
        break missingId;
      }

      id = R.id.send_fail;
      ImageView sendFail = ViewBindings.findChildViewById(rootView, id);
      if (sendFail == null) {
        break missingId;
      }

      id = R.id.tvModuleFileName;
      TextView tvModuleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleFileName == null) {
        break missingId;
      }

      id = R.id.tvModuleFileSize;
      TextView tvModuleFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleFileSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException. progress is passed
      // through even when it is null.
      return new ChatItemFileMessageSendBinding((LinearLayout) rootView, cvModule, ivContent,
          ivModule, ivUser, llModuleOtherFile, progress, progressBar, rlModuleVideoFile, sendFail,
          tvModuleFileName, tvModuleFileSize, tvTime);
    }
    // Builds the message from the resource name of the last id tried, which is the first required
    // view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
