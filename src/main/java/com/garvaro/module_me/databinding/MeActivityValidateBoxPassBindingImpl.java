/*
 * Wires the validation screen's binding to its views by mapping seven ids to slots 1 to 7 and
 * taking the root LinearLayout from slot 0. No variables or observed fields exist, so the dirty
 * flag only moves between set and clear, and executeBindings changes no view.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityValidateBoxPassBindingImpl extends MeActivityValidateBoxPassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers assigned here decide which bindings entry each constructor argument
        // reads. New views need an id here, a larger size in mapBindings and a matching cast.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.sendphone_tv, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.getCode, 4);
        sViewsWithIds.put(R.id.validate_bt, 5);
        sViewsWithIds.put(R.id.notCode, 6);
        sViewsWithIds.put(R.id.online_customer_service, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityValidateBoxPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slot 0 for the root and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MeActivityValidateBoxPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so the slots jump around. For example,
        // etCode reads bindings[3] (code), and btnValidate reads bindings[5] (validate_bt).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag and then lets setRootTag record this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reduces the flags to the one bit in use and requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
