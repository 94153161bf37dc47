/*
 * Builds the default, non-wide binding for the password entry time screen. mapBindings scans the
 * root into a 17-slot array: slot 0 is the root LinearLayout, and slots 1 to 16 come from the ids
 * in sViewsWithIds. The constructor casts those slots into the parent's fields, keeps the root in
 * mboundView0 and requests a first rebind. The layout binds no variables, so a rebind only resets
 * the dirty flag.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityPasswordEntryTimeBindingImpl extends MeActivityPasswordEntryTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.titleBar maps to 1, so bindings[1] becomes titleBar. R.id.close maps to
        // 15, so bindings[15] becomes close, the first view argument of the parent constructor.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ll_Auto_refresh_frequency, 2);
        sViewsWithIds.put(R.id.rl_update_time_0_s, 3);
        sViewsWithIds.put(R.id.update_way_0_s, 4);
        sViewsWithIds.put(R.id.rl_update_time_30_s, 5);
        sViewsWithIds.put(R.id.update_way_30_s, 6);
        sViewsWithIds.put(R.id.rl_update_time_1_m, 7);
        sViewsWithIds.put(R.id.update_way_1_m, 8);
        sViewsWithIds.put(R.id.rl_update_time_5_m, 9);
        sViewsWithIds.put(R.id.update_way_5_m, 10);
        sViewsWithIds.put(R.id.rl_update_time_10_m, 11);
        sViewsWithIds.put(R.id.update_way_10_m, 12);
        sViewsWithIds.put(R.id.rl_update_time_30_m, 13);
        sViewsWithIds.put(R.id.update_way_30_m, 14);
        sViewsWithIds.put(R.id.close, 15);
        sViewsWithIds.put(R.id.update_close, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityPasswordEntryTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 through the highest mapped slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MeActivityPasswordEntryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. For example, close is slot 15 and llAutoRefreshFrequency is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carried a binding tag so that mapBindings could place it in slot 0. That tag is
        // cleared here before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the binding dirty, and requestRebind then queues
                // executeBindings.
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
        // Accepts any id and keeps nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
}
