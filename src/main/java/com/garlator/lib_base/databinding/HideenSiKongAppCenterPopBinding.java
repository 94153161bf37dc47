/*
 * Holds typed references to the close icon, tab strip and pager in the
 * hideen_si_kong_app_center_pop layout, whose root must be a LinearLayout. inflate builds the view
 * tree, optionally attaches it to a parent, then passes the root to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only if all three are found. getRoot
 * returns the LinearLayout kept from bind.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.ContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class HideenSiKongAppCenterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ContentViewPager viewPager;

  private HideenSiKongAppCenterPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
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
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the inflated
    // layout rather than parent, which bind needs for its child lookups and LinearLayout cast.
    View root = inflater.inflate(R.layout.hideen_si_kong_app_center_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideenSiKongAppCenterPopBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; only
    // full success returns from inside it.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new HideenSiKongAppCenterPopBinding((LinearLayout) rootView, close, tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example ending in id/tabLayout when the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
