/*
 * Finds the layout's views once through mapBindings and keeps one dirty bit per reason to rebind:
 * 0x1 when setId changes the id and 0x2 after invalidateAll. Each change calls requestRebind.
 * executeBindings later takes and clears the bits under the object's lock, then pushes mId into
 * the watermark TextView if either bit was set. No other view gets a bound value.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlator.lib_base.BR;
import com.garlator.lib_base.R;

/**
 * Binds the views of activity_file_details by id; the id variable is the watermark text.
 */
public class ActivityFileDetailsBindingImpl extends ActivityFileDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so 13
   * ids plus the root make the 14 slots requested below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.rlModule, 3);
    sViewsWithIds.put(R.id.video_or_image_watermarking, 4);
    sViewsWithIds.put(R.id.llBottom, 5);
    sViewsWithIds.put(R.id.llModuleUpdate, 6);
    sViewsWithIds.put(R.id.ll_more, 7);
    sViewsWithIds.put(R.id.rename, 8);
    sViewsWithIds.put(R.id.delete, 9);
    sViewsWithIds.put(R.id.tvModuleRemove, 10);
    sViewsWithIds.put(R.id.llAuth, 11);
    sViewsWithIds.put(R.id.llModuleEncryptionOrDecrypt, 12);
    sViewsWithIds.put(R.id.tab, 13);
  }

  public ActivityFileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to the type the base constructor expects at that position; tab sits in slot 13
   * although it is the second view argument.
   */
  private ActivityFileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.bar.TitleBar) bindings[1]
        , (com.flyco.tablayout.CommonTabLayout) bindings[13]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending bits collapse to the invalidate bit, which
      // executeBindings still treats as a reason to set the text.
      mDirtyFlags = 0x2L;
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
    // Only the id variable is accepted; a non-String value throws ClassCastException here, and any
    // other variable id returns false.
    if (BR.id == variableId) {
      setId((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setId(@Nullable String id) {
    this.mId = id;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.id);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits: after setId("A") the flags are 0x1, 0x1 & 0x3 = 0x1, so the
    // TextView shows A; with neither bit set the view is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.videoOrImageWatermarking, mId);
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
