/*
 * Performs the same slot lookup as MeActivityValidateBoxPassBindingImpl, with identical ids, order
 * and casts, as a second subclass of MeActivityValidateBoxPassBinding. Construction marks one
 * dirty bit and requests a rebind, and executeBindings clears that bit without updating any view,
 * because the class has no variables.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityValidateBoxPassBindingSw600dpImpl extends MeActivityValidateBoxPassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table has to stay in step with the one in MeActivityValidateBoxPassBindingImpl, or
        // the two subclasses would hand different views to the same fields.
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

    public MeActivityValidateBoxPassBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 entries: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MeActivityValidateBoxPassBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each entry is cast to the type the parent field expects; a layout whose view at that id
        // has another type makes construction throw ClassCastException.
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
        // The root's plain tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x1 set, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
