/*
 * Maps an inflated me_activity_identity_authentication tree onto the fourteen fields of
 * MeActivityIdentityAuthenticationBinding. mapBindings fills a 15-slot array from the id table,
 * and the second constructor casts each slot in the parent's parameter order. The root is then
 * tagged and invalidateAll is called. No variables or observed fields exist, so the only state is
 * mDirtyFlags, set to 1 by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings, always inside synchronized(this).
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityIdentityAuthenticationBindingImpl extends MeActivityIdentityAuthenticationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no included layouts.
        sIncludes = null;
        // For example, R.id.et_get_phone maps to slot 7 and becomes phoneEditText, and R.id.code
        // maps to slot 9 and becomes codeEditText. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvModulePhone, 4);
        sViewsWithIds.put(R.id.areaCode, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.et_get_phone, 7);
        sViewsWithIds.put(R.id.tvModuleCode, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.getCode, 10);
        sViewsWithIds.put(R.id.next_bt, 11);
        sViewsWithIds.put(R.id.hint1, 12);
        sViewsWithIds.put(R.id.hint2, 13);
        sViewsWithIds.put(R.id.online_customer_service, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityIdentityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen listed ids at indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MeActivityIdentityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slot 5 first, because areaCodeText is the parent constructor's first view
        // parameter; slot 6 is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The root of this layout is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that binding the view again returns it.
        setRootTag(root);
        // Changes the all-ones initial flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a full rebind, since no per-expression flags exist.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling never happens while the monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, reports bindings as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is kept and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every field-change callback is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no data is bound into these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
