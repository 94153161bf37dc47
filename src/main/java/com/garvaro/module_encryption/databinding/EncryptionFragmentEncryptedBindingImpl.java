/*
 * Concrete binding for the encrypted layout. mapBindings fills a ten-slot array: the root
 * LinearLayout and nine views found by ID. The constructor forwards the nine views to the parent,
 * keeps the root itself and requests a first rebind. A dirty flag guarded by the instance lock
 * records whether that rebind is still pending. Nothing is bound to data.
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

public class EncryptionFragmentEncryptedBindingImpl extends EncryptionFragmentEncryptedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view IDs fill slots 1 to 9 and the root takes slot 0, giving the 10 slots passed to
        // mapBindings. Adding a view means raising that count as well.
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

    public EncryptionFragmentEncryptedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EncryptionFragmentEncryptedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so slot 6 (accredit) comes
        // first and slot 1 (swipeRefreshLayout) last.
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
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request comes only after all fields are assigned.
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
            mDirtyFlags = 0;
        }
    }
}
