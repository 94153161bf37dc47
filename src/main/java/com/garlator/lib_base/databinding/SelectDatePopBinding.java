/*
 * Binds the select_date_pop layout, whose RelativeLayout root holds cancel and confirm text views
 * and a DateTimePicker from the com.loper7 library. inflate builds the tree detached, adds it to a
 * parent on request, and delegates to bind. bind resolves the three children by id and fails with
 * a NullPointerException naming the first one not found.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class SelectDatePopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView confirmTx;

  @NonNull
  public final DateTimePicker dateTimePicker;

  public SelectDatePopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTx,
      @NonNull TextView confirmTx, @NonNull DateTimePicker dateTimePicker) {
    this.rootView = rootView;
    this.cancelTx = cancelTx;
    this.confirmTx = confirmTx;
    this.dateTimePicker = dateTimePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_date_pop, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDatePopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The lookup order is cancel_tx, confirm_tx, dateTimePicker; id holds the view being checked
    // when the block is left.
    missingId: {
      id = R.id.cancel_tx;
      TextView cancelTx = ViewBindings.findChildViewById(rootView, id);
      if (cancelTx == null) {
        break missingId;
      }

      id = R.id.confirm_tx;
      TextView confirmTx = ViewBindings.findChildViewById(rootView, id);
      if (confirmTx == null) {
        break missingId;
      }

      id = R.id.dateTimePicker;
      // The generic lookup is assigned to a DateTimePicker, so the view with id dateTimePicker
      // must really be one, or the assignment throws ClassCastException.
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      return new SelectDatePopBinding((RelativeLayout) rootView, cancelTx, confirmTx,
          dateTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
