/*
 * Wraps an inflated courseware item row. The constructor has mapBindings walk the view tree into a
 * five-slot array: the root LinearLayout goes in slot 0, and sViewsWithIds places the four id'd
 * text views in slots 1 to 4. Those five views are then cast and handed to the base class. The
 * layout has no variables or observed fields, so the dirty flag only records whether the single,
 * empty rebind has run.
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
public class EncryptionFragmentNewHomeCoursewareItemBindingImpl extends EncryptionFragmentNewHomeCoursewareItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the slot in the bindings array that the private constructor casts, not a view
    // id. Changing a number here without changing the matching cast passes the wrong view to the
    // base class.
    sViewsWithIds.put(R.id.orgName, 1);
    sViewsWithIds.put(R.id.latestAuthTime, 2);
    sViewsWithIds.put(R.id.orgCourseAmount, 3);
    sViewsWithIds.put(R.id.fileSizeStr, 4);
  }

  public EncryptionFragmentNewHomeCoursewareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EncryptionFragmentNewHomeCoursewareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared on the line above before setRootTag stores this binding on the
    // root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this one bit is used; requestRebind schedules executeBindings, which sets the flags
      // back to 0.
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
    // The layout declares no variables, so every id is refused with false and nothing is stored.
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
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1 straight
   * after.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
