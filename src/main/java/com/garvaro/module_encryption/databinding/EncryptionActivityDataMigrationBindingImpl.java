/*
 * Concrete binding for the data migration layout. It finds four views in one walk, passes three to
 * the parent constructor and keeps the root LinearLayout itself. The layout has no variables, so
 * binding consists only of setting and clearing one dirty bit.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityDataMigrationBindingImpl extends EncryptionActivityDataMigrationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. R.id.toUSB takes slot 2 and becomes usbButton, and R.id.toLocal takes
    // slot 3 and becomes localButton, so the ids and field names differ.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.toUSB, 2);
    sViewsWithIds.put(R.id.toLocal, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public EncryptionActivityDataMigrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four entries: the root plus the three ids above, with the highest slot being 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public EncryptionActivityDataMigrationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.hjq.bar.TitleBar) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[2]
      );
    // Assigned after super because this field belongs to the subclass. The root tag then records
    // this binding on root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once construction is complete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices, since there are no variables with flags of their own.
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
    // The local field count is 0, so no field change ever arrives here to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing only clears the pending flag.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
