/*
 * Holds typed references to the note list screen's views: a normal-mode bar with a recycle-bin
 * label, an edit-mode bar with a selected-count and a select label, a PageRefreshLayout, a
 * StateLayout, a RecyclerView, and a batch action bar with a delete label. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with encryption_fragment_note_list. The
 * bind overloads wrap a view that was already inflated. Overloads without a component argument
 * fill it from DataBindingUtil.getDefaultComponent.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_fragment_note_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionFragmentNoteListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout viewNormalMode;

  @NonNull
  public final android.widget.TextView tvRecycleBin;

  @NonNull
  public final android.widget.LinearLayout viewEditMode;

  @NonNull
  public final android.widget.TextView tvSelectedCount;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout batchActionBar;

  @NonNull
  public final android.widget.TextView tvBatchDelete;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0. The view fields are final and assigned only here, so they never change after
   * construction.
   */
  protected EncryptionFragmentNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout viewNormalMode, android.widget.TextView tvRecycleBin, android.widget.LinearLayout viewEditMode, android.widget.TextView tvSelectedCount, android.widget.TextView tvSelect, com.drake.brv.PageRefreshLayout refreshLayout, com.drake.statelayout.StateLayout stateLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout batchActionBar, android.widget.TextView tvBatchDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewNormalMode = viewNormalMode;
    this.tvRecycleBin = tvRecycleBin;
    this.viewEditMode = viewEditMode;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelect = tvSelect;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.batchActionBar = batchActionBar;
    this.tvBatchDelete = tvBatchDelete;
  }

  @NonNull
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the app-wide default component,
    // which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library builds for that layout, typed as this class.
    return ViewDataBinding.<EncryptionFragmentNoteListBinding>inflateInternal(inflater, R.layout.encryption_fragment_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<EncryptionFragmentNoteListBinding>inflateInternal(inflater, R.layout.encryption_fragment_note_list, null, false, component);
  }

  public static EncryptionFragmentNoteListBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (EncryptionFragmentNoteListBinding)bind(component, view, R.layout.encryption_fragment_note_list);
  }
}
