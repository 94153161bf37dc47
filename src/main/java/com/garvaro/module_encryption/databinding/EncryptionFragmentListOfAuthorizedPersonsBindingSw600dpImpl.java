/*
 * Second binding variant of the list screen with the same three views and the same slot layout as
 * the other implementation. A static table assigns swipeRefreshLayout, recyclerView and
 * cancel_authorization to slots 1 to 3 of a four-entry array, which mapBindings fills from the
 * view tree. The array constructor then casts each slot to its widget type, keeping slot 0 as the
 * root LinearLayout. The only state is a lock-guarded dirty flag.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionFragmentListOfAuthorizedPersonsBindingSw600dpImpl extends
    EncryptionFragmentListOfAuthorizedPersonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Trace: recyclerView maps to 2, so bindings[2] is cast to RecyclerView and passed second to
    // the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.cancel_authorization, 3);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public EncryptionFragmentListOfAuthorizedPersonsBindingSw600dpImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 counts the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public EncryptionFragmentListOfAuthorizedPersonsBindingSw600dpImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order: 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared before setRootTag so that root carries this binding when the rebind is
    // requested.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writing 1 overwrites the all-ones initial value and marks a pass as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Keeps no variable and answers true for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // This pass only resets the flag to 0; no view is updated from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
