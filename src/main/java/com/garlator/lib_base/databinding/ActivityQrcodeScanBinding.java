package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.king.view.viewfinderview.ViewfinderView;

/**
 * A view binding class for the layout [activity_qrcode_scan.xml].
 */
public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ActivityQrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ImageView photo, @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.photo = photo;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates the view binding on the root view of the [activity_qrcode_scan.xml] layout file.
   * @param inflater The [LayoutInflater] object that can be used to inflate
   * any views in the layout.
   * @return the newly created view binding object.
   */
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates the view binding for the layout [activity_qrcode_scan.xml].
   * @param inflater The [LayoutInflater] object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if [attachToParent] is true), or else simply an object that provides a set of layout params values for root of the returned hierarchy (if [attachToParent] is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the [parent] parameter.
   * @return the newly created view binding object.
   */
  @NonNull
  public static ActivityQrcodeScanBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it still gets the parent's layout params, then added by
    // hand only when asked. With attachToParent true, a null parent throws at addView.
    View attachedRoot = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(attachedRoot);
    }
    return bind(attachedRoot);
  }

  /**
   * Binds the provided [rootView].
   */
  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // not found, and the message names that one.
    missingId: {
      id = R.id.ivFlashlight;
      // The search runs below rootView, so a view that sits only at the root does not satisfy it.
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityQrcodeScanBinding((FrameLayout) rootView, ivFlashlight, photo, previewView,
          viewfinderView);
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the error names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
