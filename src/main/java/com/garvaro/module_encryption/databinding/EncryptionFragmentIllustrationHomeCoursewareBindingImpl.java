/*
 * Extracts the views of the illustration home courseware layout from an inflated tree into the
 * parent's typed fields. A static table assigns each of 15 view ids a slot from 1 to 15,
 * mapBindings fills a 16-slot array with the root in slot 0, and the constructor casts each slot
 * in parent-constructor order. It then re-tags the root and marks the binding dirty. There are no
 * variables, so a rebind only clears a flag.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EncryptionFragmentIllustrationHomeCoursewareBindingImpl extends EncryptionFragmentIllustrationHomeCoursewareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so the indexes
        // 1 to 15 require an array of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.viewBg, 1);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.titleLayout, 2);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.title, 3);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.changeMode, 4);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.progressBar, 5);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.refresh, 6);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.ll_data_layout, 7);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.mobileImgUrl, 8);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.state, 9);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.page, 10);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.recyclerView, 11);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.empty_data_layout, 12);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.refreshPage, 13);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.redeemCourses, 14);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.online_customer_service, 15);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public EncryptionFragmentIllustrationHomeCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views whose ids are not listed are skipped. A listed id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentIllustrationHomeCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 10 (page) must be a
        // PageRefreshLayout and slot 9 (state) a StateLayout, or a ClassCastException is thrown.
        // The 0 declares no observable fields.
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
        // The root is kept as a RelativeLayout, so this layout's top element must be one or the
        // cast fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's marker tag is cleared so that setRootTag can store this binding on the view
        // for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flags start with every bit set from their initializer; this call narrows them
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so writes from
            // another thread are visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag completes the pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
