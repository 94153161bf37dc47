/*
 * View binding for a choice pop-up layout with a LinearLayout root and three TextViews:
 * replacement, skip and title. inflate inflates R.layout.migrate_to_usb_type_pop detached, adds it
 * to the parent only when attachToParent is true, then binds it. bind resolves the three children
 * in a fixed order. It returns the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first id that is absent.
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

public final class MigrateToUsbTypePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView replacementText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView titleText;

  public MigrateToUsbTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replacementText, @NonNull TextView skipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.replacementText = replacementText;
    this.skipText = skipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrateToUsbTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrateToUsbTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater take layout params from parent, while attachment happens through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.migrate_to_usb_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrateToUsbTypePopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The lookup order is replacement, skip, title; if, say, skip and title are both missing,
      // only skip is reported.
      id = R.id.replacement;
      TextView replacementText = ViewBindings.findChildViewById(rootView, id);
      if (replacementText == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Each reassignment keeps id matching the lookup in progress, which is what the error
      // message relies on.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MigrateToUsbTypePopBinding((LinearLayout) rootView, replacementText, skipText,
          titleText);
    }
    // getResourceName turns the failed id into its full package:type/name form so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
