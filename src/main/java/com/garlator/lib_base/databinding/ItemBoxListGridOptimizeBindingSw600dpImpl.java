/*
 * Alternative concrete binding with the same structure as ItemBoxListGridOptimizeBindingImpl. The
 * same id-to-slot table feeds the parent's fields, and a single dirty flag is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. Because
 * executeBindings does nothing but clear the flag and setVariable keeps nothing, no rebind changes
 * a view.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class ItemBoxListGridOptimizeBindingSw600dpImpl extends ItemBoxListGridOptimizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 8 in the mapBindings array; slot 0 holds the root, hence
        // the size of nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.iv_video_logo, 3);
        sViewsWithIds.put(R.id.lockhead, 4);
        sViewsWithIds.put(R.id.duration, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tvModuleHint, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemBoxListGridOptimizeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBoxListGridOptimizeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: tv_name sits at slot 8 and becomes tvName, view at slot 2
        // becomes view, and slot 0, the root, becomes itemLayout.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.itemLayout.setTag(null); 
        setRootTag(root);
        // Leaves a rebind pending from construction on.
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
            // True for the starting -1 as well as for the 0x1 set by invalidateAll.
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
        synchronized(this) {
            // Nothing else is applied, so this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
