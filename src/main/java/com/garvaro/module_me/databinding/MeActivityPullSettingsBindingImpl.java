/*
 * Concrete binding for me_activity_pull_settings. The public constructor has mapBindings fill an
 * eleven-slot array from the inflated tree using sViewsWithIds. The private constructor casts
 * slots 1 to 10 into the parent constructor's view parameters, tags the root and marks itself
 * dirty. No variables or observed fields exist, so a rebind only clears mDirtyFlags.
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
public class MeActivityPullSettingsBindingImpl extends MeActivityPullSettingsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 5 and 7 to 10 each hold four views of one type. Only the cast order below keeps
    // each id on its parameter.
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.rl1, 2);
    sViewsWithIds.put(R.id.rl2, 3);
    sViewsWithIds.put(R.id.rl3, 4);
    sViewsWithIds.put(R.id.rl4, 5);
    sViewsWithIds.put(R.id.titleBar, 6);
    sViewsWithIds.put(R.id.update1, 7);
    sViewsWithIds.put(R.id.update2, 8);
    sViewsWithIds.put(R.id.update3, 9);
    sViewsWithIds.put(R.id.update4, 10);
  }

  public MeActivityPullSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is the highest slot, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MeActivityPullSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.hjq.bar.TitleBar) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is reported as not handled.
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
   * Starts with all bits set, and the constructor's invalidateAll sets 0x1L. hasPendingBindings
   * stays true until executeBindings stores 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
