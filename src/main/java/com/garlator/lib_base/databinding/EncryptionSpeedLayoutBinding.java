/*
 * Binds the encryption_speed_layout layout: a LinearLayout root holding a CardView and a
 * RecyclerView found by id. bind finds the card, casts the root to LinearLayout and then finds the
 * RecyclerView, so listContainer and rootView always refer to the same object. inflate creates the
 * tree and passes its root to bind, and a missing card or list makes bind throw, naming that id.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class EncryptionSpeedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public EncryptionSpeedLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout llModulePop, @NonNull RecyclerView rlModulePop) {
    this.rootView = rootView;
    this.cardView = card;
    // listContainer receives the same LinearLayout as rootView whenever the binding is built by
    // bind.
    this.listContainer = llModulePop;
    this.recyclerView = rlModulePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptionSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptionSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the view passed to bind is the LinearLayout root.
    View root = inflater.inflate(R.layout.encryption_speed_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptionSpeedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is looked up first; if it is missing, the cast and list lookup below never run.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root layout doubles as the list container.
      LinearLayout llModulePop = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails at the cast just above with ClassCastException,
      // after the card is found and before this lookup.
      id = R.id.rlModulePop;
      RecyclerView rlModulePop = ViewBindings.findChildViewById(rootView, id);
      if (rlModulePop == null) {
        break missingId;
      }

      // llModulePop is passed twice, filling both the rootView and the listContainer fields.
      return new EncryptionSpeedLayoutBinding(llModulePop, card, llModulePop, rlModulePop);
    }
    // For example, a layout with the card but no rlModulePop yields a message ending in
    // id/rlModulePop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
