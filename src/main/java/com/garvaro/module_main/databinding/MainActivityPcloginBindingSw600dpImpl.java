/*
 * Builds the main_activity_pclogin binding exactly as MainActivityPcloginBindingImpl does, using
 * the same three-entry id table, four slots and argument order under the same abstract parent.
 * After construction, a single dirty flag records whether a rebind is pending. invalidateAll sets
 * that flag, and executeBindings clears it without updating any view.
 */
package com.garvaro.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_main.R;

public class MainActivityPcloginBindingSw600dpImpl extends MainActivityPcloginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root. Here R.id.tvModuleLoginCancel is slot 3,
    // which becomes the tvModuleLoginCancel argument.
    sViewsWithIds.put(R.id.llModuleDelete, 1);
    sViewsWithIds.put(R.id.tvModuleLogin, 2);
    sViewsWithIds.put(R.id.tvModuleLoginCancel, 3);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public MainActivityPcloginBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root and three ids. sIncludes is null because no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MainActivityPcloginBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout, kept in its own field rather than in the parent.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks a pending rebind, and it replaces the all-ones starting value.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock completes a rebind, because this layout has no expressions
    // to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
