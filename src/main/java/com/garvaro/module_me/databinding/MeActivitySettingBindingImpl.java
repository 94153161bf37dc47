/*
 * Concrete binding for me_activity_setting. It maps each view id to an array slot, has mapBindings
 * fill that array from the root view, and casts each slot into the parent constructor in its
 * parameter order. Slot 0 is the root LinearLayout, which the binding keeps privately. No
 * variables or observable fields are bound, so the dirty flag only records that a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivitySettingBindingImpl extends MeActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 hold the main ids, and slots 12 to 14 hold modulePwdLayout, engineLayout and
     * engineNameText. Their puts come first, but SparseIntArray is keyed by id, so put order does
     * not matter. Each slot number must be unique and below the count given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modulePwdLayout, 12);
        sViewsWithIds.put(R.id.engineLayout, 13);
        sViewsWithIds.put(R.id.engineNameText, 14);
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cdModulePhone, 2);
        sViewsWithIds.put(R.id.phoneLayout, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.emailSetting, 5);
        sViewsWithIds.put(R.id.rlModulePwdSet, 6);
        sViewsWithIds.put(R.id.securityQuestionLin, 7);
        sViewsWithIds.put(R.id.isSecurityQuestion, 8);
        sViewsWithIds.put(R.id.safetyCenter, 9);
        sViewsWithIds.put(R.id.rlModuleAboutUs, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one. Adding a view means a new slot in the table, a
        // larger count here and a matching cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the parent's parameter order, not slot order. For example,
        // R.id.emailSetting maps to slot 5, so bindings[5] is cast to RelativeLayout and passed
        // second, ending up in emailSetting.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
            );
        // Once the views are mapped, the root's layout tag is cleared and root is tagged with this
        // binding; invalidateAll then requests the first rebind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than OR-ing in a bit is enough, since 0x1 is the only bit in
                // use; requestRebind is called outside the lock.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The field's initial all-bits value is replaced by 1 in the constructor and cleared
            // here, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
