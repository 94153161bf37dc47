/*
 * Wraps the draw_module_line_padding_16 layout, whose root is kept as a plain View and has no
 * child views looked up. inflate creates the view and passes it to bind, which only checks it for
 * null before storing it.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlator.lib_base.R;

public final class DrawModuleLinePadding16Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DrawModuleLinePadding16Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawModuleLinePadding16Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawModuleLinePadding16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_module_line_padding_16, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawModuleLinePadding16Binding bind(@NonNull View rootView) {
    // With no ids to search, this null check is the only validation; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so a root of any View type is accepted.
    return new DrawModuleLinePadding16Binding(rootView);
  }
}
