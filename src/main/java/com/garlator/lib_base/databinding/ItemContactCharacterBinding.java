/*
 * Binds the item_contact_character layout: a LinearLayout root with three descendants found by id,
 * using the same inflate-then-bind path and missing-id error as the other ViewBinding classes in
 * this package.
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

public final class ItemContactCharacterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView character;

  /**
   * Typed only as View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvModuleSelectAll;

  public ItemContactCharacterBinding(@NonNull LinearLayout rootView, @NonNull TextView character,
      @NonNull View line, @NonNull TextView tvModuleSelectAll) {
    this.rootView = rootView;
    this.character = character;
    this.line = line;
    this.tvModuleSelectAll = tvModuleSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contact_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCharacterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.character;
      TextView character = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, unlike the other lookups, so only absence can make this step fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvModuleSelectAll;
      TextView tvModuleSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSelectAll == null) {
        break missingId;
      }

      // Only reached when all three lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemContactCharacterBinding((LinearLayout) rootView, character, line,
          tvModuleSelectAll);
    }
    // Example: a layout lacking tvModuleSelectAll passes two checks, breaks at the third and
    // reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
