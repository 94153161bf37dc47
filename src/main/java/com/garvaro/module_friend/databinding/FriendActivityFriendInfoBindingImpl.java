/*
 * Connects the friend info screen's views to typed fields but binds no data. The public
 * constructor has mapBindings walk the view tree, putting the root in slot 0 and each id from
 * sViewsWithIds in its mapped slot. It then passes the 17 slots to the parent constructor as cast
 * views. The only state is mDirtyFlags: invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears it.
 */
package com.garvaro.module_friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvaro.module_friend.R;

public class FriendActivityFriendInfoBindingImpl extends FriendActivityFriendInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids take
     * slots 1 to 16, and a new id needs the next free slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cvModule, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_head, 4);
        sViewsWithIds.put(R.id.tvModuleName, 5);
        sViewsWithIds.put(R.id.cdModulePhone, 6);
        sViewsWithIds.put(R.id.tv_friend_nickname, 7);
        sViewsWithIds.put(R.id.etModuleFriendName, 8);
        sViewsWithIds.put(R.id.ivModuleRename, 9);
        sViewsWithIds.put(R.id.phoneLayout, 10);
        sViewsWithIds.put(R.id.tv_friend_phone_num, 11);
        sViewsWithIds.put(R.id.tv_friend_account, 12);
        sViewsWithIds.put(R.id.authorizationRecord, 13);
        sViewsWithIds.put(R.id.ll_report, 14);
        sViewsWithIds.put(R.id.tvModuleSendMessage, 15);
        sViewsWithIds.put(R.id.tv_delete_friend, 16);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FriendActivityFriendInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 mapped ids, one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FriendActivityFriendInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must be the slot given to that id, for example bindings[13] is
        // authorizationRecord and bindings[0] is the root LinearLayout. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
        // The id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag only makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
