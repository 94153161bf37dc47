/*
 * Maps the views of one courseware home layout onto typed fields and tracks whether a rebind is
 * pending. A static table gives fifteen view ids the slots 1 to 15 of a 16-entry array.
 * mapBindings fills that array from the inflated tree, and the array constructor casts each slot
 * to its widget type and passes it to the parent class. Slot 0 holds the root RelativeLayout. The
 * dirty flag is the only state, and it is read and written under the instance lock; with no data
 * to bind, executeBindings just clears it.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionFragmentIllustrationHomeCoursewareBindingSw600dpImpl extends
    EncryptionFragmentIllustrationHomeCoursewareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each number is a position in the bindings array. For example, changeMode gets 4, so
    // bindings[4] is later cast to Button for the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBg, 1);
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.changeMode, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.ll_data_layout, 7);
    sViewsWithIds.put(R.id.mobileImgUrl, 8);
    sViewsWithIds.put(R.id.state, 9);
    sViewsWithIds.put(R.id.page, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.empty_data_layout, 12);
    sViewsWithIds.put(R.id.refreshPage, 13);
    sViewsWithIds.put(R.id.redeemCourses, 14);
    sViewsWithIds.put(R.id.online_customer_service, 15);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public EncryptionFragmentIllustrationHomeCoursewareBindingSw600dpImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 16 slots: slot 0 for the root plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public EncryptionFragmentIllustrationHomeCoursewareBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order, so the casts jump between
    // indices.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (com.drake.brv.PageRefreshLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (com.drake.statelayout.StateLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    // Slot 0 is not in sViewsWithIds; the cast expects it to be a RelativeLayout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The child tag is cleared first, then setRootTag ties this binding to root, and only then is
    // a rebind requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writing 1 replaces the all-ones starting value, so a pending pass stays flagged until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings has run, because only that method sets
   * the flag to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and reports success for any variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields are tracked, so a field change never marks this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
