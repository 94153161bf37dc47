/*
 * Concrete binding for the migrate-to-local layout, which has no binding expressions, so its only
 * job is to find the views once. The view-tree constructor calls mapBindings with viewIdMap to
 * fill a seven-slot array. The array constructor then casts those slots into the base class's view
 * fields, tags the root and calls invalidateAll. That call schedules a rebind through
 * requestRebind; executeBindings only clears dirtyFlags, and hasPendingBindings reads dirtyFlags
 * under the same lock.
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

public class EncryptionActivityMigrateToLocalBindingImpl
        extends EncryptionActivityMigrateToLocalBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * views to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here because it
     * holds the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleBar, 1);
        // For example, R.id.local_size goes to slot 2, and the constructor passes bindings[2] on
        // as localSize.
        viewIdMap.put(R.id.local_size, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.usb_size, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.migrateToUsb, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EncryptionActivityMigrateToLocalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 7 is one root slot plus the six mapped ids, so it must grow whenever an id
        // with a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public EncryptionActivityMigrateToLocalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast must match
        // both its slot and the view type in the layout; a changed type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.hjq.bar.TitleBar) bindings[1], (android.widget.TextView) bindings[4] );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so executeBindings runs once after
        // construction.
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
            // Any non-zero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything; no variable is read
        // anywhere in this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
