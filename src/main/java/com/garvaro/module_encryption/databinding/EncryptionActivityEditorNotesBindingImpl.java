/*
 * Concrete binding for the note editor layout. It locates nine views in one walk of the tree and
 * hands all of them, the root included, to the parent constructor. No variables exist in the
 * layout, so the binding cycle only sets and clears one dirty bit.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityEditorNotesBindingImpl extends EncryptionActivityEditorNotesBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. For example, R.id.et_title goes to slot 5 and becomes titleEdit, and
    // R.id.et_notes goes to slot 6 and becomes notesEdit; R.id.completed in slot 4 becomes
    // completedText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.completed, 4);
    sViewsWithIds.put(R.id.et_title, 5);
    sViewsWithIds.put(R.id.et_notes, 6);
    sViewsWithIds.put(R.id.fileName, 7);
    sViewsWithIds.put(R.id.orgName, 8);
  }

  public EncryptionActivityEditorNotesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 covers the root plus the eight ids above, with the highest slot being 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public EncryptionActivityEditorNotesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      );
    // rootLayout was assigned by super from bindings[0]. Clearing its tag and setting the root tag
    // ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, to mark the binding dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit means a full rebind, and hasPendingBindings stays true until execution resets
        // it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, because the local field count passed is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind to the views, so execution only clears the flag.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
