/*
 * Declares the typed binding for the note list row: five text views, filled in by the concrete
 * subclass from its mapped slots, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with encryption_note_list_item, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one. The
 * class declares no variables, so nothing here feeds data into the views.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_note_list_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionNoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView insertTime;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView fileName;

  /**
   * The view arguments must come in the order the subclass casts its slots; _localFieldCount is
   * how many observable objects the subclass tracks.
   */
  protected EncryptionNoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView content, TextView insertTime, TextView orgName, TextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.insertTime = insertTime;
    this.orgName = orgName;
    this.fileName = fileName;
  }

  @NonNull
  public static EncryptionNoteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionNoteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<EncryptionNoteListItemBinding>inflateInternal(inflater, R.layout.encryption_note_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionNoteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params.
    return ViewDataBinding.<EncryptionNoteListItemBinding>inflateInternal(inflater, R.layout.encryption_note_list_item, null, false, component);
  }

  public static EncryptionNoteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionNoteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as this row's layout, and the result is cast to
    // this type.
    return (EncryptionNoteListItemBinding)bind(component, view, R.layout.encryption_note_list_item);
  }
}
