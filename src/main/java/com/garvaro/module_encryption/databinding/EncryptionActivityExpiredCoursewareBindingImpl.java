/*
 * Builds the binding for the expired courseware layout. It collects the views into an eleven-slot
 * array and passes slots 1 to 10 to the abstract parent; the root LinearLayout in slot 0 stays
 * here as mboundView0. No variables or observed fields exist, so binding passes only clear
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads, each under the instance
 * lock.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityExpiredCoursewareBindingImpl extends EncryptionActivityExpiredCoursewareBinding  {

    /**
     * Null because this layout maps no include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table; for example R.id.compile maps to slot 6, which the constructor passes
        // as compileButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout,1);
        sViewsWithIds.put(R.id.iv_back,2);
        // Slot 3 becomes cancelText, the last constructor argument.
        sViewsWithIds.put(R.id.tv_cancel,3);
        sViewsWithIds.put(R.id.title,4);
        sViewsWithIds.put(R.id.ll_right,5);
        sViewsWithIds.put(R.id.compile,6);
        sViewsWithIds.put(R.id.state,7);
        sViewsWithIds.put(R.id.page,8);
        sViewsWithIds.put(R.id.recyclerView,9);
        sViewsWithIds.put(R.id.llModuleDelete,10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EncryptionActivityExpiredCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityExpiredCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 6 first as compileButton, slot 3 last as
        // cancelText. The table and these indices must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.drake.statelayout.StateLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the single used bit, then requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flag.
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
     * Accepts any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, since none are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written; resetting the flag is the whole effect.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
