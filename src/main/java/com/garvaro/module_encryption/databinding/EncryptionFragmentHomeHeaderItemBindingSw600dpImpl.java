/*
 * Binds the sw600dp variant of the header item layout and follows the same steps as the default
 * header class. The root, found by its tag, fills the single slot and becomes headerImage. The
 * root is then re-tagged with this binding and a first pass is scheduled, and that pass only
 * clears a dirty flag because the layout has no variables.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EncryptionFragmentHomeHeaderItemBindingSw600dpImpl extends EncryptionFragmentHomeHeaderItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are looked up; the root alone is bound.
        sViewsWithIds = null;
    }

    public EncryptionFragmentHomeHeaderItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: mapBindings places the root, matched by its tag, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentHomeHeaderItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
            );
        // The root's marker tag is cleared before setRootTag attaches this binding to the same
        // view.
        this.headerImage.setTag(null);
        setRootTag(root);
        // The dirty flags start with every bit set from their initializer; this call narrows them
        // to 0x1 and requests a rebind.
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
            // Any non-zero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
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
            // With no expressions to run, resetting the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
