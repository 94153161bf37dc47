/*
 * Concrete binding for the migrate-to-USB layout, which declares no binding expressions, so it
 * only locates views. The view-tree constructor has mapBindings fill a seven-slot array using
 * viewIdMap. The array constructor casts the slots into the base class's fields, tags the root and
 * calls invalidateAll. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then just resets dirtyFlags, which hasPendingBindings checks under the same
 * lock.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityMigrateToUsbBindingImpl
        extends EncryptionActivityMigrateToUsbBinding {

    /**
     * Null since no binding layouts are included, leaving mapBindings nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is reserved for the root LinearLayout, so numbering
     * starts at 1.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.local_size, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.usb_size, 4);
        viewIdMap.put(R.id.progressBar, 5);
        // R.id.migrateToUsb lands in slot 6, the highest index, which is why the array size below
        // is 7.
        viewIdMap.put(R.id.migrateToUsb, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EncryptionActivityMigrateToUsbBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public EncryptionActivityMigrateToUsbBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor takes views in its own order: slot 2 comes first as localSize, and
        // slot 1, the TitleBar, comes fifth. Each cast has to match the layout's view type.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.hjq.bar.TitleBar) bindings[1], (android.widget.TextView) bindings[4] );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Puts dirtyFlags at 1 and requests a rebind so the first executeBindings pass happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The all-ones initial value also reads as pending until invalidateAll or
            // executeBindings replaces it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flags is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields observed, this never asks for a rebind.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
