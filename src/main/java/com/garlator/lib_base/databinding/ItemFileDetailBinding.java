/*
 * Wraps the item_file_detail layout, whose root is itself the only bound TextView, so rootView and
 * tvFileItem always refer to the same object. Inflation goes through the platform LayoutInflater
 * and then bind, which casts the root instead of searching its children.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlator.lib_base.R;

public final class ItemFileDetailBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvFileItem;

  public ItemFileDetailBinding(@NonNull TextView rootView, @NonNull TextView tvFileItem) {
    this.rootView = rootView;
    this.tvFileItem = tvFileItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take its layout parameters from
    // that parent. It is then added by hand only on request, and a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.item_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView tvFileItem = (TextView) rootView;

    return new ItemFileDetailBinding((TextView) rootView, tvFileItem);
  }
}
