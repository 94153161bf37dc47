/*
 * Looks up the feedback popup's six child views by ID and holds them together with the root
 * LinearLayout. inflate creates the me_feed_back_pop layout and hands its root to bind. bind
 * checks each required view in a fixed order and builds the binding only when all six are found;
 * otherwise it throws, naming the first missing ID.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_me.R;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public final class MeFeedBackPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView length;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView submit;

  public MeFeedBackPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText editText, @NonNull TextView length, @NonNull RecyclerView recyclerView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView submit) {
    this.rootView = rootView;
    this.close = close;
    this.editText = editText;
    this.length = length;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.submit = submit;
  }

  /**
   * Returns the view that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFeedBackPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no container to resolve its layout parameters against,
    // and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFeedBackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and attaches by hand below, so bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.me_feed_back_pop, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFeedBackPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that was not
    // found. For example, a missing tvModuleSubmit leaves id at R.id.tvModuleSubmit.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Field names and IDs differ for two views: tag_flow_layout fills tagFlowLayout, and
      // tvModuleSubmit fills submit.
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvModuleSubmit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MeFeedBackPopBinding((LinearLayout) rootView, close, editText, length,
          recyclerView, tagFlowLayout, submit);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
