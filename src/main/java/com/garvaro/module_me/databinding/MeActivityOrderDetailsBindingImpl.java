/*
 * Concrete binding for me_activity_order_details. The public constructor has mapBindings fill a
 * fourteen-slot array from the inflated tree using sViewsWithIds. The private constructor casts
 * slots 1 to 13 into the parent's fields, tags the root and marks itself dirty. No variables or
 * observed fields exist, so a rebind only clears mDirtyFlags.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Binds the views of the layout by id; the layout binds no expressions.
 */
public class MeActivityOrderDetailsBindingImpl extends MeActivityOrderDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers 1 to 13 match the parent constructor's parameter order. Changing a number here
   * without moving the matching cast below hands the wrong view to a field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.outTradeNo, 3);
    sViewsWithIds.put(R.id.totalFee, 4);
    sViewsWithIds.put(R.id.paymentTime, 5);
    sViewsWithIds.put(R.id.payMethod, 6);
    sViewsWithIds.put(R.id.keyPackageLin, 7);
    sViewsWithIds.put(R.id.keyPackageSubjectName, 8);
    sViewsWithIds.put(R.id.startTime, 9);
    sViewsWithIds.put(R.id.endTimeLin, 10);
    sViewsWithIds.put(R.id.memberSubjectName, 11);
    sViewsWithIds.put(R.id.packageNameLin, 12);
    sViewsWithIds.put(R.id.endTime, 13);
  }

  public MeActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 14 is the highest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MeActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Tags the root with this binding so it can be found again from the view.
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
    // The layout declares no variables, so every id is reported as not handled.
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
   * Starts with all bits set, and invalidateAll in the constructor then sets 0x1L. Either value
   * keeps hasPendingBindings true until executeBindings stores 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
