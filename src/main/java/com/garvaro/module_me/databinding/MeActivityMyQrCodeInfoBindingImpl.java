/*
 * Builds the binding for me_activity_my_qr_code_info: six ids map to slots 1 to 6, mapBindings
 * fills a seven-slot array from the tree, and the private constructor casts slots 1 to 6 in order
 * for the parent. A dirty flag marks a pending rebind, and a rebind only clears it.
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
public class MeActivityMyQrCodeInfoBindingImpl extends MeActivityMyQrCodeInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The entries are put in the order 4, 5, 6, 1, 2, 3, which has no effect: only the slot value
    // counts, so R.id.ivHeadPortrait still lands in bindings[4] and becomes the fourth view
    // argument, an ImageView.
    sViewsWithIds.put(R.id.ivHeadPortrait, 4);
    sViewsWithIds.put(R.id.nickNameText, 5);
    sViewsWithIds.put(R.id.qrCodeImage, 6);
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.saveButton, 2);
    sViewsWithIds.put(R.id.saveLinear, 3);
  }

  public MeActivityMyQrCodeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the highest slot, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MeActivityMyQrCodeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the rebind is just resetting the flag to 0, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
