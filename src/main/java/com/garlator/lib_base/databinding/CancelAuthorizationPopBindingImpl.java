/*
 * Concrete binding for the cancel-authorization pop-up: it resolves seven id'd views plus the root
 * into one array, passes them to the parent's fields, and keeps a single dirty flag. The layout
 * declares no variables and no observable fields, so that flag is the only state: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it and executeBindings clears it, each
 * inside a lock on the binding.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class CancelAuthorizationPopBindingImpl extends CancelAuthorizationPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 7: close, count, ageing,
        // noLimit, edit, selectData, verify.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.ageing, 3);
        sViewsWithIds.put(R.id.noLimit, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.selectData, 6);
        sViewsWithIds.put(R.id.verify, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CancelAuthorizationPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids; sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CancelAuthorizationPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order rather than slot order: ageing 3, close
        // 1, count 2, edit 5, noLimit 4, selectData 6, verify 7. Each cast assumes the view has
        // the listed type and throws ClassCastException otherwise.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending binding is reported right after
        // construction.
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
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no expressions are applied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
