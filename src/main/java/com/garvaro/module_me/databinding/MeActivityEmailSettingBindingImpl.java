/*
 * Ties a view tree inflated from the email setting layout to the fields of its abstract parent.
 * mapBindings fills an 11-slot array through the id table, and the constructor casts the slots
 * into the parent's fields. The flag methods run a rebind cycle in which executeBindings merely
 * clears what invalidateAll set.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeActivityEmailSettingBindingImpl extends MeActivityEmailSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids occupy slots 1 to 10 and the root LinearLayout takes slot 0, which gives the array
        // size of 11 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cdModulePhone, 2);
        sViewsWithIds.put(R.id.ll_autograph, 3);
        sViewsWithIds.put(R.id.signature, 4);
        sViewsWithIds.put(R.id.pull_Settings, 5);
        sViewsWithIds.put(R.id.pullTime, 6);
        sViewsWithIds.put(R.id.ll_server_setting, 7);
        sViewsWithIds.put(R.id.ll_file_setting, 8);
        sViewsWithIds.put(R.id.fileName, 9);
        sViewsWithIds.put(R.id.tvModuleDeleteEmailAccount, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MeActivityEmailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MeActivityEmailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 1
        // (titleBar) is the ninth argument and slot 9 (fileName) is the second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. This call narrows it to 0x1
        // and schedules the first rebind.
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
            // Any non-zero flag means a rebind is still owed, and executeBindings is the only
            // place the flag returns to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is accepted and its value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
