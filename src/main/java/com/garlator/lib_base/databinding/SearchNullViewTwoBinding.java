/*
 * Wraps the search_null_view_two layout, whose root is a RelativeLayout with no child views held
 * by the binding, so inflating and binding only keep a reference to that root.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlator.lib_base.R;

public final class SearchNullViewTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SearchNullViewTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNullViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNullViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. If attachToParent is true, parent must be non-null,
    // since the root is then added through addView.
    View root = inflater.inflate(R.layout.search_null_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNullViewTwoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, before the
    // cast to RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchNullViewTwoBinding((RelativeLayout) rootView);
  }
}
