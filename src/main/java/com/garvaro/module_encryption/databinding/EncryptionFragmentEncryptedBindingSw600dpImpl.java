/*
 * Uses the same slot table, constructor wiring and dirty-flag handling as
 * EncryptionFragmentEncryptedBindingImpl, as a second concrete subclass of
 * EncryptionFragmentEncryptedBinding. The constructor maps nine view IDs plus the root into a
 * ten-slot array and passes nine of them to the parent. It keeps the root LinearLayout itself and
 * requests an initial rebind. The dirty flag is guarded by the instance lock. With no variables or
 * observed fields, only invalidateAll sets it and only executeBindings clears it.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

public class EncryptionFragmentEncryptedBindingSw600dpImpl extends EncryptionFragmentEncryptedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers equal those of the other subclass, which lets both pass the same cast
        // indices to the parent constructor.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.llModuleBottom, 4);
        sViewsWithIds.put(R.id.decrypt, 5);
        sViewsWithIds.put(R.id.accredit, 6);
        sViewsWithIds.put(R.id.backups, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.more, 9);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public EncryptionFragmentEncryptedBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EncryptionFragmentEncryptedBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[5]
            ,(TextView) bindings[8]
            ,(TextView) bindings[3]
            ,(LinearLayout) bindings[4]
            ,(TextView) bindings[9]
            ,(RecyclerView) bindings[2]
            ,(SwipeRefreshLayout) bindings[1]
        );
        // bindings[0] is the root. It is kept here because the parent declares no field for it.
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
