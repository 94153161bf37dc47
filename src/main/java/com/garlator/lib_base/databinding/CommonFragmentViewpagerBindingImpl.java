/*
 * Maps the fragment-viewpager layout into five view slots and keeps a ProgressBar's visibility in
 * step with the showLoading variable. setVariable and setShowLoading store the value, set dirty
 * bit 0x1 and request a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock. If either bit is set, it unboxes showLoading and shows the
 * ProgressBar when the value is true, or sets it to GONE otherwise. mDirtyFlags is shared between
 * setters and executeBindings, so each access goes through synchronized(this).
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.lib_base.BR;

public class CommonFragmentViewpagerBindingImpl extends CommonFragmentViewpagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 2, 3 and 4 of the bindings array, and slots 0 and 1
        // hold the root and the ProgressBar. The viewPager2 id fills the viewPager field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlator.lib_base.R.id.titleLayout, 2);
        sViewsWithIds.put(com.garlator.lib_base.R.id.tabLayout, 3);
        sViewsWithIds.put(com.garlator.lib_base.R.id.viewPager2, 4);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public CommonFragmentViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested, matching the highest index 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommonFragmentViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.constraintLayout.setTag(null);
        // The ProgressBar has no id here and is reached only through slot 1.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits, including the initial all-ones value, with the
                // single invalidate-all bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout. A non-Boolean value makes the cast throw ClassCastException.
        if (BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLoading);
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        int showLoadingViewVISIBLEViewGONE = 0;
        boolean showLoadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read showLoading
            showLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x3L) != 0) {
                if(showLoadingBoolean) {
                        // Bits 0x4 and 0x8 only record which branch was taken, and nothing later
                        // in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read showLoading ? View.VISIBLE : View.GONE
            showLoadingViewVISIBLEViewGONE = ((showLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setShowLoading(true) sets 0x1, and 0x1 & 0x3 is nonzero, so VISIBLE is
            // written. setShowLoading(null) gives false, so GONE is written.
            this.mboundView1.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showLoading
        0x2L: null (invalidate all)
        0x4L, 0x8L: showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
