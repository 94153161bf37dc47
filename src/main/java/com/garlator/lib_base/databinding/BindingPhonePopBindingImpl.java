/*
 * Concrete binding for the phone-binding pop-up: it collects the layout's six id'd views and its
 * root into one array, passes them to the parent's fields, and tracks a single dirty flag. With no
 * variables or observable fields declared, the flag is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, each under the
 * object's lock.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class BindingPhonePopBindingImpl extends BindingPhonePopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root: close 1, areaCode 2, phone 3,
        // code 4, getCode 5, binding 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.areaCode, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.getCode, 5);
        sViewsWithIds.put(R.id.binding, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BindingPhonePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six ids; no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BindingPhonePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: areaCode slot 2, binding 6, close 1, code 4,
        // getCode 5, phone 3; for example, the phone EditText sits in slot 3 but is the last
        // argument. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true from
        // construction until the first executeBindings.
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
        // Nothing is stored for any variable id, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
