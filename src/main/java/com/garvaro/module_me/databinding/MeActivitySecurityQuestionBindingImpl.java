/*
 * Concrete binding for the security-question layout; it finds its views by id and hands them to
 * the abstract parent. A static table maps each view id to a slot in the array that mapBindings
 * fills from the root view. The private constructor then casts each slot to its view type, in the
 * parent's parameter order. The layout binds no variables or observable fields, so the dirty flag
 * only records that a rebind was requested, and executeBindings merely clears it.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivitySecurityQuestionBindingImpl extends MeActivitySecurityQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 9, while slot 0 holds the root LinearLayout that the constructor keeps
     * privately. For example, R.id.answer maps to 5, and bindings[5] is cast to EditText and
     * passed as the answer argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.answer, 5);
        sViewsWithIds.put(R.id.submitOrConfirm, 6);
        sViewsWithIds.put(R.id.bottomRe, 7);
        sViewsWithIds.put(R.id.closeSecurity, 8);
        sViewsWithIds.put(R.id.forgetSecurity, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeActivitySecurityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array size: one more than the highest slot, 9, so every mapped id
        // has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Java runs the mDirtyFlags initializer, which sets all bits, right after super returns; the
     * invalidateAll at the end of this body then replaces that value with 1.
     */
    private MeActivitySecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Once mapping is done, the root's layout tag is cleared and root is tagged with this
        // binding. invalidateAll then marks the binding dirty and requests a rebind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only flag bit this binding
                // uses.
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
        // No data feeds these views, so clearing the flag is the whole pass. Afterwards
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
