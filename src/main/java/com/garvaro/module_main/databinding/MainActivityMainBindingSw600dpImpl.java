/*
 * Builds the same main_activity_main binding as MainActivityMainBindingImpl and extends the same
 * abstract parent. It uses an identical id-to-slot table, nineteen slots and the same order of
 * arguments, so every field refers to the same kind of view. Construction maps the views under the
 * root, casts each slot, clears the root's tag, registers the binding and sets the dirty flag.
 * With no variables or observed fields, the flag is the only state the remaining methods read or
 * change.
 */
package com.garvaro.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_main.R;

public class MainActivityMainBindingSw600dpImpl extends MainActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes read in the three-argument constructor. For example,
    // R.id.me_red_icon is slot 18, and slot 18 is passed as the meRedIcon argument.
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

  public MainActivityMainBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen is one root slot plus the eighteen table entries. A smaller count would leave
    // higher slots out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public MainActivityMainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not slot order. bindings[14] comes first
    // because contactsRedIcon is the parent's first view parameter.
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
    // Clears the root's ordinary tag after mapping, before setRootTag stores this binding on the
    // same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, since nothing else can change. Setting it overwrites the
        // all-ones initial value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading the flag under the same lock used by invalidateAll and executeBindings keeps the
      // check consistent with those writes.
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
    // Nothing is bound to views, so clearing the flag is all this does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
