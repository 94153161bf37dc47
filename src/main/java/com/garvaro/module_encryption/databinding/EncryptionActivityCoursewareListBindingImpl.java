/*
 * Concrete binding for the courseware list layout. It finds all seven views in one walk of the
 * tree and passes six of them to the parent constructor, keeping the root for itself. The layout
 * declares no variables or expressions, so the dirty-flag cycle only records that a rebind was
 * requested, and executeBindings clears that record.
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

public class EncryptionActivityCoursewareListBindingImpl extends EncryptionActivityCoursewareListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids
    // start at 1. For example, R.id.getShare lands in slot 4 and reaches the parent as the share
    // TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.getShare, 4);
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public EncryptionActivityCoursewareListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an array of 7 entries: the root plus the six ids
    // above. The count must exceed the highest slot, which is 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public EncryptionActivityCoursewareListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      );
    // rootLayout belongs to this subclass, so it can only be assigned after super returns. Its tag
    // is cleared, and setRootTag records this binding on root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so every field is set before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variable has its own flag. hasPendingBindings stays
        // true until executeBindings resets the value to 0.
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
    // The local field count is 0, so no observed field exists that could trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing bindings only clears the pending state.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
