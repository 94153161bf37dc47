/*
 * Binds the item_complaint_photo layout, whose root is a CardView, plus three descendant views
 * looked up by id. The inflate overloads inflate detached, add the root to the parent only on
 * request, and finish in bind. bind reports the first missing id through a NullPointerException
 * carrying its resource name.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ItemComplaintPhotoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView: bind fills both from the root.
   */
  @NonNull
  public final CardView cvModule;

  @NonNull
  public final ImageView ivModule;

  @NonNull
  public final RelativeLayout rlModuleDelte;

  @NonNull
  public final ImageFilterView tvModule;

  public ItemComplaintPhotoBinding(@NonNull CardView rootView, @NonNull CardView cvModule,
      @NonNull ImageView ivModule, @NonNull RelativeLayout rlModuleDelte,
      @NonNull ImageFilterView tvModule) {
    this.rootView = rootView;
    this.cvModule = cvModule;
    this.ivModule = ivModule;
    this.rlModuleDelte = rlModuleDelte;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_complaint_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root, so no missing-view check applies to it; a root that is not a CardView
      // throws ClassCastException here.
      CardView cvModule = (CardView) rootView;

      id = R.id.ivModule;
      ImageView ivModule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.rlModuleDelte;
      RelativeLayout rlModuleDelte = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlModuleDelte == null) {
        break missingId;
      }

      id = R.id.tvModule;
      // A view with this id that is not an ImageFilterView throws ClassCastException.
      ImageFilterView tvModule = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvModule.
      return new ItemComplaintPhotoBinding((CardView) rootView, cvModule, ivModule, rlModuleDelte,
          tvModule);
    }
    // getResourceName turns the failed id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
