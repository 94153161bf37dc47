package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlator.lib_base.R;

/**
 * A view binding class for the layout [activity_third_push_popup.xml].
 */
public final class ActivityThirdPushPopupBinding implements ViewBinding {
  /**
   * This layout exposes no child views with ids. The binding holds only the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityThirdPushPopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates the view binding on the root view of the [activity_third_push_popup.xml] layout file.
   * @param inflater The [LayoutInflater] object that can be used to inflate
   * any views in the layout.
   * @return the newly created view binding object.
   */
  @NonNull
  public static ActivityThirdPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates the view binding for the layout [activity_third_push_popup.xml].
   * @param inflater The [LayoutInflater] object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if [attachToParent] is true), or else simply an object that provides a set of layout params values for root of the returned hierarchy (if [attachToParent] is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the [parent] parameter.
   * @return the newly created view binding object.
   */
  @NonNull
  public static ActivityThirdPushPopupBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request. With attachToParent true, parent
    // must not be null.
    View attachedRoot = inflater.inflate(R.layout.activity_third_push_popup, parent, false);
    if (attachToParent) {
      parent.addView(attachedRoot);
    }
    return bind(attachedRoot);
  }

  /**
   * Binds the provided [rootView].
   */
  @NonNull
  public static ActivityThirdPushPopupBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so this check is what rejects null.
    // @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a ConstraintLayout, or this cast throws.
    return new ActivityThirdPushPopupBinding((ConstraintLayout) rootView);
  }
}
