/*
 * Finds the ten views of the courseware item layout by id and hands them to the typed fields of
 * its base binding. With no variables in the layout, binding work reduces to a dirty flag.
 * Construction maps the tree once, tags the root and requests a rebind, and executeBindings then
 * only clears the flag.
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
public class EncryptionCoursewareItemBindingImpl extends EncryptionCoursewareItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here must agree with the indexes cast in the private constructor. For example,
   * fileName in slot 1 becomes the first view argument, and downloadIng in slot 10 becomes the
   * last.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fileName, 1);
    sViewsWithIds.put(R.id.fileSize, 2);
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.download, 4);
    sViewsWithIds.put(R.id.hint, 5);
    sViewsWithIds.put(R.id.delete, 6);
    sViewsWithIds.put(R.id.lockhead, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.iconDownload, 9);
    sViewsWithIds.put(R.id.downloadIng, 10);
  }

  public EncryptionCoursewareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 11 spans slots 0 to 10, which is enough for the highest index in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EncryptionCoursewareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    setRootTag(root);
    // Setting the flag after setRootTag makes hasPendingBindings return true until the first
    // executeBindings clears it.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
