/*
 * Builds the note list binding from an inflated root. mapBindings fills an eleven-slot array, with
 * the root in slot 0 and the ten id'd views in slots 1 to 10 as sViewsWithIds directs. The private
 * constructor casts each of slots 1 to 10 to the type the base class expects. With no variables or
 * observed fields, binding work is limited to a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Binds the views of the layout by id; the layout binds no expressions.
 */
public class EncryptionFragmentNoteListBindingImpl extends EncryptionFragmentNoteListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each index must agree with the cast and argument position in the private constructor. For
    // example, slot 6 is cast to PageRefreshLayout and becomes refreshLayout.
    sViewsWithIds.put(R.id.viewNormalMode, 1);
    sViewsWithIds.put(R.id.tvRecycleBin, 2);
    sViewsWithIds.put(R.id.viewEditMode, 3);
    sViewsWithIds.put(R.id.tvSelectedCount, 4);
    sViewsWithIds.put(R.id.tvSelect, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.stateLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.batchActionBar, 9);
    sViewsWithIds.put(R.id.tvBatchDelete, 10);
  }

  public EncryptionFragmentNoteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 is the root in slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EncryptionFragmentNoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is not given to the base class; only slots 1 to 10 are, in the order of
    // the base constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.drake.brv.PageRefreshLayout) bindings[6]
        , (com.drake.statelayout.StateLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared on the line above, then setRootTag records this binding on the
    // root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a rebind is pending. After construction this stays true until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
