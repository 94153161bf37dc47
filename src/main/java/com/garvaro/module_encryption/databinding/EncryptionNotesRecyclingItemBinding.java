/*
 * Declares the typed binding for the notes recycling row: ten views, set once through the
 * constructor, and a bindable record that a concrete subclass must accept through setRecord.
 * getRecord returns only the stored field, so it stays null until an implementation assigns it.
 * The static inflate and bind overloads follow the same pattern as the note list row but target
 * encryption_notes_recycling_item.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.garlator.lib_base.data.bean.CoursewareNoteListBean;

/**
 * Typed binding for encryption_notes_recycling_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionNotesRecyclingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView checkHiddenText;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView fileName;

  @NonNull
  public final android.widget.LinearLayout goCoursewareList;

  @NonNull
  public final android.widget.TextView insertTime;

  @NonNull
  public final android.widget.LinearLayout itemRoot;

  @NonNull
  public final android.widget.TextView orgName;

  @NonNull
  public final android.widget.TextView restore;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Arguments come in the order of the field declarations, which must match the slot order the
   * subclass casts. Passing views in another order would silently swap text views of the same
   * type.
   */
  protected EncryptionNotesRecyclingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      android.widget.TextView checkHiddenText,
      android.widget.TextView content,
      android.widget.TextView fileName,
      android.widget.LinearLayout goCoursewareList,
      android.widget.TextView insertTime,
      android.widget.LinearLayout itemRoot,
      android.widget.TextView orgName,
      android.widget.TextView restore,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkHiddenText = checkHiddenText;
    this.content = content;
    this.fileName = fileName;
    this.goCoursewareList = goCoursewareList;
    this.insertTime = insertTime;
    this.itemRoot = itemRoot;
    this.orgName = orgName;
    this.restore = restore;
    this.title = title;
  }

  @Bindable
  protected CoursewareNoteListBean.Record record;

  /**
   * Abstract: how the value is stored and when the row rebinds is left to the subclass.
   */
  public abstract void setRecord(@Nullable CoursewareNoteListBean.Record value);

  @Nullable
  public CoursewareNoteListBean.Record getRecord() {
    return record;
  }

  @NonNull
  public static EncryptionNotesRecyclingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionNotesRecyclingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionNotesRecyclingItemBinding>inflateInternal(inflater, R.layout.encryption_notes_recycling_item, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionNotesRecyclingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionNotesRecyclingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the row's root gets no parent layout params.
    return ViewDataBinding.<EncryptionNotesRecyclingItemBinding>inflateInternal(inflater, R.layout.encryption_notes_recycling_item, null, false, component);
  }

  public static EncryptionNotesRecyclingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionNotesRecyclingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout's binding to build for the view.
    return (EncryptionNotesRecyclingItemBinding)bind(component, view, R.layout.encryption_notes_recycling_item);
  }
}
