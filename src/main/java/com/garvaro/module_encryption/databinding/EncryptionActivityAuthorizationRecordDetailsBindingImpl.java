/*
 * Gives typed access to the views of the authorization record details screen, with no bound
 * variables or observed fields. A static table maps each view id to a slot. The public constructor
 * uses that table to collect the views from the inflated tree into an array, and the private
 * constructor casts each slot into the matching superclass field. A dirty flag, guarded by the
 * object's lock, is set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityAuthorizationRecordDetailsBindingImpl extends EncryptionActivityAuthorizationRecordDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indexes the private constructor reads; slot 0 is kept for the
        // root layout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.accepterImg, 4);
        sViewsWithIds.put(R.id.accepterNickName, 5);
        sViewsWithIds.put(R.id.rlModuleLocation, 6);
        sViewsWithIds.put(R.id.fileName, 7);
        sViewsWithIds.put(R.id.restrictedStateLin, 8);
        sViewsWithIds.put(R.id.restrictedState, 9);
        sViewsWithIds.put(R.id.restrictedModeLin, 10);
        sViewsWithIds.put(R.id.restrictedMode, 11);
        sViewsWithIds.put(R.id.limitSettingLin, 12);
        sViewsWithIds.put(R.id.limitSetting, 13);
        sViewsWithIds.put(R.id.id, 14);
        sViewsWithIds.put(R.id.createTime, 15);
        sViewsWithIds.put(R.id.bottomLin, 16);
        sViewsWithIds.put(R.id.cancelAuthorization, 17);
        sViewsWithIds.put(R.id.extensionAuthorization, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EncryptionActivityAuthorizationRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers slot 0 for the root plus the eighteen ids in the table above, so
        // slots run from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EncryptionActivityAuthorizationRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, which the table never assigns.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field change needs its own bit.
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
            // Accepts any variable id and stores nothing, since this binding has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass nothing is observed, so no change here
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the read in hasPendingBindings; no view is
            // updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
