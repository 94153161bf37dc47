/*
 * Fills the complaint submission binding's eight view fields from the inflated tree and tracks one
 * dirty bit. mapBindings places the root in slot 0 and the eight mapped ids in slots 1 to 8.
 * Unlike the parent's other fields, the root LinearLayout goes into the private mboundView0.
 * Construction invalidates once, and executeBindings later clears the flag without touching any
 * view, because no variables or observable fields exist.
 */
package com.garvaro.module_friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvaro.module_friend.R;

public class FriendActivitySubmitComplaintInformationBindingImpl extends FriendActivitySubmitComplaintInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must match the casts in the private constructor; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.flowLayout, 2);
        sViewsWithIds.put(R.id.tvModulePhotoNumber, 3);
        sViewsWithIds.put(R.id.rlModule, 4);
        sViewsWithIds.put(R.id.etModuleSubmitComplation, 5);
        sViewsWithIds.put(R.id.tvModuleEtNumber, 6);
        sViewsWithIds.put(R.id.tvModuleSubmit, 7);
        sViewsWithIds.put(R.id.complaints_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public FriendActivitySubmitComplaintInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FriendActivitySubmitComplaintInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot that sViewsWithIds gives that id, for example bindings[8] is
        // complaints_tv and bindings[2] is flowLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root is not a parent field, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then registers this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locks the same monitor as hasPendingBindings and executeBindings, so the flag is
                // not read mid-update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no case exists and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
