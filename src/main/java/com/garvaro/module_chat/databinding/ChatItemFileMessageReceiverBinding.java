/*
 * Wraps the layout for a received file message, whose root is a LinearLayout, and exposes thirteen
 * of its descendant views as final fields. inflate builds the view tree from the layout resource
 * and hands it to bind. bind looks up each id in a fixed order and returns a binding only when all
 * thirteen are found. If a lookup fails, bind stops at that id and throws a NullPointerException
 * carrying its resource name. A layout edit that drops or renames one of these views therefore
 * fails at binding time, not later in a caller.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.widgets.CompletedView;
import com.garvaro.module_chat.R;

public final class ChatItemFileMessageReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cvModule;

  @NonNull
  public final RelativeLayout downloadIng;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageFilterView ivModule;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final LinearLayout llModuleOtherFile;

  @NonNull
  public final CompletedView progress;

  @NonNull
  public final RelativeLayout rlModuleVideoFile;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModuleFileName;

  @NonNull
  public final TextView tvModuleFileSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views exactly as given, without checks; bind is the path that guarantees none of
   * them is null.
   */
  public ChatItemFileMessageReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cvModule, @NonNull RelativeLayout downloadIng,
      @NonNull ImageView ivContent, @NonNull ImageFilterView ivModule,
      @NonNull ImageFilterView ivUser, @NonNull LinearLayout llModuleOtherFile,
      @NonNull CompletedView progress, @NonNull RelativeLayout rlModuleVideoFile,
      @NonNull LinearLayout topUp, @NonNull TextView tvContent, @NonNull TextView tvModuleFileName,
      @NonNull TextView tvModuleFileSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvModule = cvModule;
    this.downloadIng = downloadIng;
    this.ivContent = ivContent;
    this.ivModule = ivModule;
    this.ivUser = ivUser;
    this.llModuleOtherFile = llModuleOtherFile;
    this.progress = progress;
    this.rlModuleVideoFile = rlModuleVideoFile;
    this.topUp = topUp;
    this.tvContent = tvContent;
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
  public static ChatItemFileMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFileMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and attaching is done separately below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.chat_item_file_message_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFileMessageReceiverBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error names the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; the only
    // normal way out of the block is the return.
    missingId: {
      id = R.id.cvModule;
      // findChildViewById searches beneath rootView and yields null when no descendant carries the
      // id. The lookups run in a fixed order, so when several views are missing, the first in this
      // order is the one reported, for example cvModule before tv_time.
      FrameLayout cvModule = ViewBindings.findChildViewById(rootView, id);
      if (cvModule == null) {
        break missingId;
      }

      id = R.id.download_ing;
      RelativeLayout downloadIng = ViewBindings.findChildViewById(rootView, id);
      if (downloadIng == null) {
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
      CompletedView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlModuleVideoFile;
      RelativeLayout rlModuleVideoFile = ViewBindings.findChildViewById(rootView, id);
      if (rlModuleVideoFile == null) {
        break missingId;
      }

      id = R.id.topUp;
      LinearLayout topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatItemFileMessageReceiverBinding((LinearLayout) rootView, cvModule, downloadIng,
          ivContent, ivModule, ivUser, llModuleOtherFile, progress, rlModuleVideoFile, topUp,
          tvContent, tvModuleFileName, tvModuleFileSize, tvTime);
    }
    // Turns the numeric id back into its resource name, in the form package:id/tv_time, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
