/*
 * Concrete binding for login_layout_userprotocolreminder. mapBindings places the three id-bearing
 * TextViews into slots 1 to 3 of a four-slot array; slot 0 is the root, which this class keeps in
 * no field. The private constructor casts the slots into the superclass. mDirtyFlags, read and
 * written under the instance lock, records whether a binding pass is pending.
 */
package com.garvaro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * There are no expressions or observed fields, so a binding pass only clears the dirty flag.
 */
public class LoginLayoutUserprotocolreminderBindingImpl extends LoginLayoutUserprotocolreminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.consent_user_privite maps to slot 1 and so to the consentUserPrivite field.
        sViewsWithIds.put(R.id.consent_user_privite, 1);
        sViewsWithIds.put(R.id.tvModuleHint, 2);
        sViewsWithIds.put(R.id.unconsent_userprivite, 3);
    }

    /**
     * Nonzero means pending: the value is -1 at construction, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LoginLayoutUserprotocolreminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginLayoutUserprotocolreminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        // Stores this binding on the root view; invalidateAll then schedules the first pass.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
