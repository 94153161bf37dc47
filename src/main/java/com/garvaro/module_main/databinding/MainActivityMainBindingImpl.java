/*
 * Connects the main_activity_main layout to its binding. It collects the views whose ids appear in
 * a fixed table into an array and hands each array slot to the matching field of the abstract
 * parent. Construction runs mapBindings, casts the slots, clears the root's tag, registers the
 * binding on the root and then marks it dirty. The layout has no variables or observable fields,
 * so a single dirty flag is the only state. invalidateAll sets it, hasPendingBindings tests it,
 * and executeBindings clears it without touching any view.
 */
package com.garvaro.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to a slot in the bindings array, and slot 0 is reserved for the root. For
    // example, R.id.ivModuleAddressList goes to slot 12, and the constructor later passes slot 12
    // as the ivAddressList argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPage, 1);
    sViewsWithIds.put(R.id.rlModuleBottom, 2);
    sViewsWithIds.put(R.id.tab_button_zone, 3);
    sViewsWithIds.put(R.id.rlModuleTalk, 4);
    sViewsWithIds.put(R.id.ivModuleTalk, 5);
    sViewsWithIds.put(R.id.tvModuleTalk, 6);
    sViewsWithIds.put(R.id.message_red_icon, 7);
    sViewsWithIds.put(R.id.rlModuleEncryption, 8);
    sViewsWithIds.put(R.id.ivModuleEncryption, 9);
    sViewsWithIds.put(R.id.tvModuleEncryption, 10);
    sViewsWithIds.put(R.id.rlModuleAddresslist, 11);
    sViewsWithIds.put(R.id.ivModuleAddressList, 12);
    sViewsWithIds.put(R.id.tvModuleAddressList, 13);
    sViewsWithIds.put(R.id.contacts_red_icon, 14);
    sViewsWithIds.put(R.id.rlModuleMyself, 15);
    sViewsWithIds.put(R.id.ivModuleMyself, 16);
    sViewsWithIds.put(R.id.tvModuleMyself, 17);
    sViewsWithIds.put(R.id.me_red_icon, 18);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots cover the root plus the eighteen ids in the table. sIncludes is null because
    // no included layouts need mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero tells the base class there are no observed local fields, which is consistent with
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's plain tag after mapping, before setRootTag records this binding on
    // the root so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set here, replacing the all-ones starting value. Any nonzero value counts
        // as a pending binding.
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
    // With no expressions to evaluate, executing bindings only clears the flag, so
    // hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
