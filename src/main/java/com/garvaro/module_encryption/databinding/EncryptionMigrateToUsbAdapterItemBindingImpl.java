/*
 * Backs one migrate-to-USB list row: the constructor maps eight view slots, hands the seven views
 * with ids to the superclass, and invalidateAll schedules the first pass. mDirtyFlags uses two
 * bits: 0x1 marks a new or changed model, 0x2 a full rebind. setM and onFieldChange set 0x1.
 * executeBindings takes and clears the flags under the lock, pushes the checked state on either
 * bit, and attaches the listener only on 0x2.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garlator.lib_base.data.bean.MigrateToUsbBean;
import com.garvaro.module_encryption.BR;

import com.garvaro.module_encryption.R;

/**
 * Binds the views of the layout by id; the check box shows m.checked and writes a tap back into it.
 */
public class EncryptionMigrateToUsbAdapterItemBindingImpl extends EncryptionMigrateToUsbAdapterItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its slot in the bindings array, and the constructor's casts read the same
    // slots, so renumbering one side alone casts the wrong view.
    sViewsWithIds.put(R.id.tvDetail, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.viewLine, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.tvInfo, 5);
    sViewsWithIds.put(R.id.tvSize, 6);
    sViewsWithIds.put(R.id.cb, 7);
  }

  // Writes the check box state back into m.checked
  private final InverseBindingListener cbCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // With no model set, a tap changes only the view.
      if (mM != null) {
        mM.setChecked(cb.isChecked());
      }
    }
  };

  public EncryptionMigrateToUsbAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the highest slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EncryptionMigrateToUsbAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the model, observed as field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.m == variableId) {
      setM((MigrateToUsbBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setM(@Nullable MigrateToUsbBean m) {
    // Observes the new model, so its notifyChange rebinds the check box.
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications mark the row dirty; a change reported for a single property
    // returns false and triggers no rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and reset together, so a change that arrives mid-bind sets fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MigrateToUsbBean m = mM;
    // For example, after setM the flags are 0x1, so only checked is pushed; on the first pass they
    // are 0x2, so both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model shows the box unchecked.
      CompoundButtonBindingAdapter.setChecked(cb, m != null && m.getChecked());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      CompoundButtonBindingAdapter.setListeners(cb, null, cbCheckedListener);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
