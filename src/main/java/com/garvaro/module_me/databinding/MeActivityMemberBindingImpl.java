/*
 * Builds the binding for me_activity_member: fifteen view ids map to slots 1 to 15, mapBindings
 * fills a sixteen-slot array from the tree, and the private constructor casts each slot and hands
 * the views to the parent in slot order. One dirty flag records a pending rebind; invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings resets it to 0 without touching any
 * view.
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
public class MeActivityMemberBindingImpl extends MeActivityMemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvOpenVip, 2);
    sViewsWithIds.put(R.id.llGiftVip, 3);
    sViewsWithIds.put(R.id.taskCentreItem, 4);
    sViewsWithIds.put(R.id.llInviteFriends, 5);
    sViewsWithIds.put(R.id.llHelpCenter, 6);
    sViewsWithIds.put(R.id.changePasswordItem, 7);
    // The slot each id gets fixes its constructor position: R.id.switchFilePermission maps to 8,
    // so bindings[8] is cast to Switch and becomes the eighth view argument.
    sViewsWithIds.put(R.id.switchFilePermission, 8);
    sViewsWithIds.put(R.id.llKeyDetails, 9);
    sViewsWithIds.put(R.id.courseItem, 10);
    sViewsWithIds.put(R.id.taskRedPoint, 11);
    sViewsWithIds.put(R.id.tvUsedKeyCount, 12);
    sViewsWithIds.put(R.id.ivVipStatus, 13);
    sViewsWithIds.put(R.id.tvVipDesc, 14);
    sViewsWithIds.put(R.id.tvKeyCount, 15);
  }

  public MeActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the highest slot, 15, plus one; slot 0 is not passed on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private MeActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Switch) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    setRootTag(root);
    // Runs after setRootTag and after the field initializer, so the flag ends at 1 and a rebind is
    // queued as soon as the binding exists.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings write it under.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
