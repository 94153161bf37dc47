/*
 * Wraps the views of the new_person_pop layout. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, and hands it to bind. bind looks up the two required children by
 * ID and returns a binding holding them with the RelativeLayout root, or throws naming the first
 * ID it could not find.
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

public final class NewPersonPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView closeBt;

  @NonNull
  public final ImageView confirm;

  public NewPersonPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBt,
      @NonNull ImageView confirm) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPersonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPersonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater size the root with the
    // parent's layout params. Attaching, if asked, is done by hand on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_person_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPersonPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_bt;
      TextView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new NewPersonPopBinding((RelativeLayout) rootView, closeBt, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
