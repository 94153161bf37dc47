/*
 * Holds direct references to a list-row layout inflated from item_box_list_list_optimize: the
 * LinearLayout root plus nineteen descendants found by id. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and hands the root to bind. bind looks
 * the ids up one at a time inside a labeled block. The first lookup that returns null breaks out
 * with that id still set, and the code after the block turns it into a NullPointerException naming
 * the resource, so a returned binding never holds a null field.
 */
package com.garlator.lib_base.databinding;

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

import com.garlator.lib_base.R;
import com.coorchice.library.SuperTextView;

public final class ItemBoxListListOptimizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clModule;

  @NonNull
  public final SuperTextView decrypt;

  @NonNull
  public final SuperTextView delete;

  @NonNull
  public final SuperTextView details;

  @NonNull
  public final SuperTextView duration;

  @NonNull
  public final SuperTextView encipher;

  @NonNull
  public final TextView fileSize;

  /**
   * Refers to the same object as rootView; bind takes it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ImageView lockhead;

  @NonNull
  public final ImageView more;

  @NonNull
  public final SuperTextView move;

  @NonNull
  public final SuperTextView rename;

  @NonNull
  public final SuperTextView share;

  @NonNull
  public final SuperTextView tvModuleHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores what it is given without checks; only bind confirms that every view exists.
   */
  public ItemBoxListListOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clModule, @NonNull SuperTextView decrypt,
      @NonNull SuperTextView delete, @NonNull SuperTextView details, @NonNull SuperTextView duration,
      @NonNull SuperTextView encipher, @NonNull TextView fileSize, @NonNull LinearLayout itemView,
      @NonNull ImageView ivCover, @NonNull ImageView ivSelect, @NonNull ImageView ivVideoLogo,
      @NonNull LinearLayout llMore, @NonNull ImageView lockhead, @NonNull ImageView more,
      @NonNull SuperTextView move, @NonNull SuperTextView rename, @NonNull SuperTextView share,
      @NonNull SuperTextView tvModuleHint, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clModule = clModule;
    this.decrypt = decrypt;
    this.delete = delete;
    this.details = details;
    this.duration = duration;
    this.encipher = encipher;
    this.fileSize = fileSize;
    this.itemView = itemView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.ivVideoLogo = ivVideoLogo;
    this.llMore = llMore;
    this.lockhead = lockhead;
    this.more = more;
    this.move = move;
    this.rename = rename;
    this.share = share;
    this.tvModuleHint = tvModuleHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemBoxListListOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxListListOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies LayoutParams here; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_box_list_list_optimize, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxListListOptimizeBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first of them,
      // starting from clModule, is reported.
      id = R.id.clModule;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and the cast throws ClassCastException if a view with this id has another type.
      RelativeLayout clModule = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clModule == null) {
        break missingId;
      }

      id = R.id.decrypt;
      SuperTextView decrypt = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (decrypt == null) {
        break missingId;
      }

      id = R.id.delete;
      SuperTextView delete = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.details;
      SuperTextView details = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.duration;
      SuperTextView duration = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.encipher;
      SuperTextView encipher = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (encipher == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The root itself is the item view, so no id is checked; a root that is not a LinearLayout
      // throws ClassCastException, not the missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_logo;
      ImageView ivVideoLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLogo == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.lockhead;
      ImageView lockhead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockhead == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.move;
      SuperTextView move = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.rename;
      SuperTextView rename = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.share;
      SuperTextView share = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvModuleHint;
      SuperTextView tvModuleHint = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModuleHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is passed twice, as rootView
      // and as itemView.
      return new ItemBoxListListOptimizeBinding((LinearLayout) rootView, clModule, decrypt, delete,
          details, duration, encipher, fileSize, itemView, ivCover, ivSelect, ivVideoLogo, llMore,
          lockhead, more, move, rename, share, tvModuleHint, tvName, tvTime);
    }
    // id still holds the failed lookup's id, and getResourceName returns the package:type/entry
    // form, so a missing tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
