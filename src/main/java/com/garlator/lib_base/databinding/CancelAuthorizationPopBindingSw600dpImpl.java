/*
 * A second concrete binding for cancel_authorization_pop with the same id table, slot numbers and
 * field mapping as CancelAuthorizationPopBindingImpl, so the layout it binds must provide the same
 * seven ids with the same view types. It places the views into one array, hands them to the parent
 * constructor and keeps one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it and executeBindings clears it, all synchronized on the instance.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class CancelAuthorizationPopBindingSw600dpImpl extends CancelAuthorizationPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; close 1, count 2, ageing 3, noLimit 4, edit 5, selectData 6, verify
        // 7.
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

    public CancelAuthorizationPopBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CancelAuthorizationPopBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its field order: ageing 3, close 1, count 2, edit 5, noLimit
        // 4, selectData 6, verify 7; for example, the EditText in slot 5 is the fourth view
        // argument. Local field count 0 means nothing is observed.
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
        // The root's tag is cleared, and setRootTag then stores this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Variables are not stored; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
