/*
 * View binding for a layout whose LinearLayout root holds one TextView, found by R.id.tv_suer.
 * inflate always inflates detached, adds the root to the parent itself when asked, and hands the
 * root to bind. bind looks up the child and throws a NullPointerException naming the id if the
 * child is absent.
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

public final class LayoutWriteuserhelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView suerView;

  public LayoutWriteuserhelpBinding(@NonNull LinearLayout rootView, @NonNull TextView suerView) {
    this.rootView = rootView;
    this.suerView = suerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteuserhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteuserhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent while leaving attachment to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_writeuserhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteuserhelpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tv_suer;
      TextView suerView = ViewBindings.findChildViewById(rootView, id);
      if (suerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutWriteuserhelpBinding((LinearLayout) rootView, suerView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, ending in
    // id/tv_suer, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
