/*
 * Binds the item_choice_contact layout: a ConstraintLayout root and six descendant views found by
 * id. inflate creates the row without attaching, optionally adds it to the parent, then calls
 * bind. bind checks each id in turn and throws NullPointerException with the resource name of the
 * first id not found, so every field of a returned object is non-null.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ItemChoiceContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbChoiceMark;

  @NonNull
  public final CardView cvModuleHead;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvNickName;

  /**
   * Assigns without validation; callers other than bind must supply every view themselves.
   */
  public ItemChoiceContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbChoiceMark, @NonNull CardView cvModuleHead,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llHead,
      @NonNull TextView tvContactName, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cbChoiceMark = cbChoiceMark;
    this.cvModuleHead = cvModuleHead;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llHead = llHead;
    this.tvContactName = tvContactName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater does not add the view; the optional addView
    // below does it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceContactBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if cb_choice_mark is found but cvModuleHead is not, the second check breaks out
      // with id set to R.id.cvModuleHead, and the message names that id.
      id = R.id.cb_choice_mark;
      ImageView cbChoiceMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbChoiceMark == null) {
        break missingId;
      }

      id = R.id.cvModuleHead;
      // Typed casts throw ClassCastException when a view with this id exists but is of another
      // class.
      CardView cvModuleHead = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvModuleHead == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails here with
      // ClassCastException.
      return new ItemChoiceContactBinding((ConstraintLayout) rootView, cbChoiceMark, cvModuleHead,
          ivHeadPortrait, llHead, tvContactName, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
