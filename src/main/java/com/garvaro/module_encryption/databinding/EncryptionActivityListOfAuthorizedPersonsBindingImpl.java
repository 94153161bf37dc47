/*
 * Concrete binding for encryption_activity_list_of_authorized_persons. The constructor has
 * mapBindings gather the nine id-tagged views into slots 1 to 9, then casts and passes them to the
 * base class in that order. It then tags the root and requests a first rebind. The layout declares
 * no variables or expressions, so setVariable and onFieldChange refuse everything, and
 * executeBindings only resets the dirty flag. mDirtyFlags is the only state, and each access to it
 * locks on this.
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
public class EncryptionActivityListOfAuthorizedPersonsBindingImpl extends EncryptionActivityListOfAuthorizedPersonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the array mapBindings returns; slot 0 is the root, so these run 1 to 9
    // in the base constructor's parameter order.
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.searchEt, 7);
    sViewsWithIds.put(R.id.selectAndAll, 8);
    sViewsWithIds.put(R.id.cancelCompile, 9);
  }

  public EncryptionActivityListOfAuthorizedPersonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private EncryptionActivityListOfAuthorizedPersonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the matching base-constructor parameter, for example slot 7
    // to EditText for searchEt; a view of another class under that id throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Sets bit 0 and schedules the first rebind, which for this layout only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so several invalidations before the
    // next pass need only one rebind.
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
    // Returns false for every id, telling the caller the layout has no variable to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so clearing the flag finishes the pass and hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then lowers it to bit 0 until the
   * first rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
