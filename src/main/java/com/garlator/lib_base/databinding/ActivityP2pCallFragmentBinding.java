/*
 * Binds a layout whose root is a FrameLayout and exposes that root as both getRoot() and clRoot,
 * which are the same object. Both inflate overloads end in bind, which only checks for null and
 * casts the root, since the layout has no other bound children.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlator.lib_base.R;

public final class ActivityP2pCallFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  /**
   * Only bind calls this, passing the same cast root for both parameters, so rootView and clRoot
   * always refer to one FrameLayout.
   */
  private ActivityP2pCallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to and no parent to build LayoutParams from,
    // so the root's layout_* attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams; attaching is
    // done by hand below so that root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_p2p_call_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pCallFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a plain cast with no lookup, so a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout clRoot = (FrameLayout) rootView;

    return new ActivityP2pCallFragmentBinding((FrameLayout) rootView, clRoot);
  }
}
