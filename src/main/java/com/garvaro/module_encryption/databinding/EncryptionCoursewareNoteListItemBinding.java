/*
 * Declares the five views of the encryption_courseware_note_list_item layout (content, delete,
 * insertTime, rootLayout and title) and static factories that inflate that layout or attach to an
 * existing view of it. The layout has no bound variables, so the class holds only view references,
 * and EncryptionCoursewareNoteListItemBindingImpl never writes to them. Each factory casts the
 * result of inflateInternal or bind to this type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionCoursewareNoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView insertTime;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is 0 in the shown implementation, because nothing observable is bound.
   */
  public EncryptionCoursewareNoteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView delete, TextView insertTime,
      LinearLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.insertTime = insertTime;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static EncryptionCoursewareNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionCoursewareNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EncryptionCoursewareNoteListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_courseware_note_list_item, null, false, component);
  }

  @NonNull
  public static EncryptionCoursewareNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionCoursewareNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EncryptionCoursewareNoteListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_courseware_note_list_item, root, attachToRoot, component);
  }

  public static EncryptionCoursewareNoteListItemBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionCoursewareNoteListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EncryptionCoursewareNoteListItemBinding)bind(component, view, R.layout.encryption_courseware_note_list_item);
  }
}
