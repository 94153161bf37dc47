/*
 * Gives typed access to a popup layout made of a LinearLayout root, a close ImageView, a TabLayout
 * and a ContentViewPager. inflate builds the tree and always goes through bind. bind resolves the
 * three children by id in order and throws a NullPointerException naming the first one missing.
 * The views are only stored, with no listeners or data attached here.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.widgets.ContentViewPager;
import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

public final class HideenSiKongAppCenterPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ContentViewPager viewPager;

  public HideenSiKongAppCenterPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TabLayout tabLayout, @NonNull ContentViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HideenSiKongAppCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideenSiKongAppCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the inflated root; attaching happens by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.hideen_si_kong_app_center_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideenSiKongAppCenterPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the missing view; the
    // order is close, then tabLayout, then viewPager.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ContentViewPager viewPager = (ContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top view has that type.
      return new HideenSiKongAppCenterPopBinding((LinearLayout) rootView, close, tabLayout,
          viewPager);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
