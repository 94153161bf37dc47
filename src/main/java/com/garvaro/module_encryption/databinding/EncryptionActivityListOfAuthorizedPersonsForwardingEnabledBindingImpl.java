/*
 * Builds the concrete binding by finding each id-tagged view in one pass over the inflated tree
 * and handing them to the typed superclass. The layout declares no variables and no observable
 * fields. So the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a flag and never touches a view.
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
public class EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingImpl extends EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not mapped by
   * id, so the array is sized 8 to cover slots 0 to 7.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.close, 5);
    sViewsWithIds.put(R.id.searchEt, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
  }

  public EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 0 as the local field count because nothing observable is watched. setRootTag lets a
   * later bind() on the same root find this instance, and invalidateAll queues the first pass.
   */
  private EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        );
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
   * Starts with every bit set. This initializer runs after super() returns, and the constructor's
   * invalidateAll then narrows the value to 0x1 before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
