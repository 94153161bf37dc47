/*
 * Binds tv_tab_layout, a LinearLayout root wrapping one SuperTextView used as the tab label.
 * inflate loads it detached, adds it to a parent if asked, and bind looks up the text view by id
 * tabText, storing it in tabTextView.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.coorchice.library.SuperTextView;

public final class TvTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView tabTextView;

  public TvTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tabText) {
    this.rootView = rootView;
    this.tabTextView = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_tab_layout, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTabLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tabText;
    SuperTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the absent-view case throws right here, naming tabText by its
    // resource name.
    if (tabTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new TvTabLayoutBinding((LinearLayout) rootView, tabTextView);
  }
}
