/*
 * Concrete row binding. The three-slot array from mapBindings holds the LinearLayout root at 0,
 * R.id.country at 1 and R.id.code at 2. The constructor feeds slot 2 as codeText and slot 1 as
 * countryText. A single dirty bit, read and written under the instance lock, tracks whether
 * executeBindings still has to run. The row declares no variables and observes no fields, so that
 * pass only clears the bit.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class LoginCountryCodeItemBindingImpl extends LoginCountryCodeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country, 1);
        sViewsWithIds.put(R.id.code, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LoginCountryCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoginCountryCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are swapped against table order: codeText takes slot 2 (code) and countryText
        // takes slot 1 (country).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapBindings, and setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the row dirty, so hasPendingBindings reports true until the first
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
