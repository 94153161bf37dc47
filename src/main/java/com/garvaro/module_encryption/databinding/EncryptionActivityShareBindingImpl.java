/*
 * Builds the share-screen binding from the inflated tree and stores the isDirectShare variable.
 * setVariable is the generic entry point the library uses, and it accepts only the isDirectShare
 * id. The dirty-flag cycle of invalidateAll, requestRebind and executeBindings sets and clears a
 * single flag and writes nothing to the views.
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
public class EncryptionActivityShareBindingImpl extends EncryptionActivityShareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots of the bindings array. Slots run from 1 to 14 with 3 left out, so
   * mapBindings is asked for 15 entries to reach slot 14.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.fileSize, 4);
    sViewsWithIds.put(R.id.authorizedNumber, 5);
    sViewsWithIds.put(R.id.frequency, 6);
    sViewsWithIds.put(R.id.count, 7);
    sViewsWithIds.put(R.id.ageing, 8);
    sViewsWithIds.put(R.id.noLimit, 9);
    sViewsWithIds.put(R.id.edit, 10);
    sViewsWithIds.put(R.id.selectData, 11);
    sViewsWithIds.put(R.id.Upload, 12);
    sViewsWithIds.put(R.id.share, 13);
    sViewsWithIds.put(R.id.allowForward, 14);
  }

  public EncryptionActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * The local field count of 0 means no observable is watched. setRootTag lets later bind() calls
   * on root find this instance, and invalidateAll schedules the first pass.
   */
  private EncryptionActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (com.coorchice.library.SuperTextView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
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

  /**
   * Returns true only for BR.isDirectShare. The cast accepts null but throws ClassCastException
   * for any non-Boolean object.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.garvaro.module_encryption.BR.isDirectShare == variableId) {
      setIsDirectShare((Boolean) variable);
      return true;
    }
    return false;
  }

  /**
   * Only stores the value: no dirty bit is set and no rebind is requested, so no view changes when
   * it is called.
   */
  @Override
  public void setIsDirectShare(@Nullable Boolean isDirectShare) {
    this.mIsDirectShare = isDirectShare;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
