/*
 * Holds the views of a relative layout with an icon and three text views in typed final fields.
 * Both inflate overloads finish in bind, which resolves the four child ids in order and constructs
 * the holder only if none is missing. Otherwise it reports the first missing id by resource name
 * in a NullPointerException.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

/**
 * Fields are set once at construction and never reassigned, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class DemoNotificationCusNotifBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  public DemoNotificationCusNotifBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView textView, @NonNull TextView titleView,
      @NonNull TextView bodyView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoNotificationCusNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoNotificationCusNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params;
    // attachToParent true then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.demo_notification_cus_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoNotificationCusNotifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order is m_icon, m_text, m_title, text; with m_title and text both absent, the
    // message names m_title.
    missingId: {
      id = R.id.m_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The view under this id is exposed as bodyView, while textView comes from m_text above.
      id = R.id.text;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      return new DemoNotificationCusNotifBinding((RelativeLayout) rootView, iconView, textView,
          titleView, bodyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
