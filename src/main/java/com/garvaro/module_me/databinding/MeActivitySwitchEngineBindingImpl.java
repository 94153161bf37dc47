/*
 * Concrete binding for the switch engine layout. mapBindings collects nine views by id into a
 * ten-slot array, and the private constructor casts slots 1 to 9 into the superclass fields. No
 * variables, observable fields or expressions exist. The dirty flag set in construction is cleared
 * by the first executeBindings, and nothing else raises it except invalidateAll.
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
public class MeActivitySwitchEngineBindingImpl extends MeActivitySwitchEngineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is an index into the mapBindings array, and index 0 is reserved for the root. For
    // example, updateSystem lands in bindings[1] and titleBar in bindings[9].
    sViewsWithIds.put(R.id.updateSystem, 1);
    sViewsWithIds.put(R.id.updateIjkplayer, 2);
    sViewsWithIds.put(R.id.updateExoPlayer, 3);
    sViewsWithIds.put(R.id.updateAliyunPlayer, 4);
    sViewsWithIds.put(R.id.rlUpdateSystem, 5);
    sViewsWithIds.put(R.id.rlUpdateIjkplayer, 6);
    sViewsWithIds.put(R.id.rlUpdateExoPlayer, 7);
    sViewsWithIds.put(R.id.rlUpdateAliyunPlayer, 8);
    sViewsWithIds.put(R.id.titleBar, 9);
  }

  public MeActivitySwitchEngineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers the root at index 0 plus nine ids at indices 1 to 9; a size of 9 would
    // leave no slot for titleBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MeActivitySwitchEngineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the index table above, so renumbering an id there means moving its cast
    // here. A view of another type under any id throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.hjq.bar.TitleBar) bindings[9]
        );
    // The tag on the root lets a later bind() on that view return this instance.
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
    // Returning false tells the caller that no variable id is accepted here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones initializer runs after super() returns, and invalidateAll sets it to 1 before the
   * constructor finishes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
