/*
 * Binds the me_activity_help_center_content tree for the Sw600dp variant of that layout into
 * MeActivityHelpCenterContentBinding. The id table, the 6-slot array, the LinearLayout root and
 * the cast order are the same as in the default variant, so callers get the same five fields
 * either way. After construction, mDirtyFlags is 1 and a rebind is pending. executeBindings sets
 * it to 0, and invalidateAll brings it back to 1, both under synchronized(this).
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityHelpCenterContentBindingSw600dpImpl extends MeActivityHelpCenterContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this variant declares no included layouts.
        sIncludes = null;
        // R.id.online_customer_service maps to slot 5, which is cast to TextView for
        // onlineCustomerServiceText; the root stays in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.online_customer_service, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityHelpCenterContentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills six slots: index 0 for the root and 1 to 5 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MeActivityHelpCenterContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, 2, 5, 3, 1, 4, not in numeric order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // The cast requires this variant's root to be a LinearLayout as well.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for reuse by later bind calls.
        setRootTag(root);
        // Sets the flag from all ones to 1 and queues executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than combined, because 1 is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag reset is all that executeBindings does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
