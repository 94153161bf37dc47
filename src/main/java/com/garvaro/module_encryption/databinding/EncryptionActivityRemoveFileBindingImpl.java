/*
 * Concrete binding for the remove file layout. The constructor maps a three-slot array, gives slot
 * 2 to the RecyclerView field and slot 1 to the TitleBar, and keeps slot 0 as the root
 * LinearLayout. With no variables and no observed fields, invalidateAll and executeBindings only
 * raise and clear one dirty bit and never change a view.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EncryptionActivityRemoveFileBindingImpl extends EncryptionActivityRemoveFileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array; slot 0 is the root and is not
        // listed.
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.titleBar, 1);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.rlModule, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EncryptionActivityRemoveFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2; this size must track the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityRemoveFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's own tag is cleared, setRootTag stores this binding on the root so a
        // later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues a rebind that does nothing but
        // clear the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is accepted and ignored.
        return true;
    }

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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
