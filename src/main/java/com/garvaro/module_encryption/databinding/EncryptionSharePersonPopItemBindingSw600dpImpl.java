/*
 * A second concrete binding for the share person popup item, built the same way as
 * EncryptionSharePersonPopItemBindingImpl. The same two ids go to slots 1 and 2, slot 0 holds the
 * root LinearLayout, and the same slots feed nickAfter and userImage. It keeps no variables or
 * observed fields, so executeBindings only resets the single dirty bit.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionSharePersonPopItemBindingSw600dpImpl extends EncryptionSharePersonPopItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keep this map in step with the constructor: mUserImg at slot 1 and mNickAfter at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mUserImg, 1);
        sViewsWithIds.put(R.id.mNickAfter, 2);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public long dirtyFlags = -1;
    public EncryptionSharePersonPopItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EncryptionSharePersonPopItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; slot 2 becomes nickAfter and slot 1 becomes userImage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since invalidation is the only pending state and
                // executeBindings has nothing to write.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
