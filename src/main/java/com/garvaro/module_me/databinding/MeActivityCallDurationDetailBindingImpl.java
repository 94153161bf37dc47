/*
 * Builds the call-duration-detail binding. mapBindings walks the inflated tree once and fills a
 * five-slot array using the id-to-slot table. The private constructor casts slots 1 to 4 to
 * FrameLayout, RecyclerView, SwipeRefreshLayout and RelativeLayout. The layout binds no
 * expressions, so mDirtyFlags is the only state, set by invalidateAll and cleared by
 * executeBindings.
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
public class MeActivityCallDurationDetailBindingImpl extends MeActivityCallDurationDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 4 follow the order of the superclass constructor parameters; changing a slot means
   * changing the matching cast index.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.titleLayout, 4);
  }

  public MeActivityCallDurationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 5 is slot 0 plus four listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MeActivityCallDurationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast throws ClassCastException if the layout puts a different view type under one of these
    // ids.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true until
    // that rebind runs.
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
    // No variables exist, so every id is rejected with false.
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
