/*
 * Binds the notes_pop layout: a LinearLayout root holding a close ImageView, completed and save
 * TextViews, and two EditTexts for notes and title. bind looks the five children up one after
 * another, in the order close, completed, et_notes, et_title, save. It builds the binding only
 * when all are found; otherwise it throws naming the first absent one.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class NotesPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView completed;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView save;

  /**
   * The constructor does no checks, so code calling it directly must supply non-null views; bind
   * is the path that enforces that.
   */
  public NotesPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView completed, @NonNull EditText etNotes, @NonNull EditText etTitle,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.close = close;
    this.completed = completed;
    this.etNotes = etNotes;
    this.etTitle = etTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notes_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesPopBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_notes and save are both absent, the lookups for close and completed succeed,
    // id is then set to et_notes, and that lookup returns null. The break skips the remaining
    // checks, so the exception names et_notes alone.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.completed;
      TextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another layout type ends in
      // ClassCastException.
      return new NotesPopBinding((LinearLayout) rootView, close, completed, etNotes, etTitle, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
