/*
 * Wraps the include_line layout, whose root view is itself the line exposed as viewLineLogout.
 * inflate creates the view and optionally adds it to parent, then bind wraps it without looking up
 * any children.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlator.lib_base.R;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewLineLogout;

  private IncludeLineBinding(@NonNull View rootView, @NonNull View viewLineLogout) {
    this.rootView = rootView;
    this.viewLineLogout = viewLineLogout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_line, parent, false);
    // As above, parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind does no lookup on rootView that would fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the line itself, so both fields refer to the same View object.
    View viewLineLogout = rootView;

    return new IncludeLineBinding(rootView, viewLineLogout);
  }
}
