/*
 * Binds an item layout with the same three ids as MeHiddenSiKongAppBottomItemBindingImpl but hands
 * null to the superclass for rootLayout, keeping its LinearLayout root in rootContainer instead.
 * Construction maps four slots, casts the three child views up, tags the root with this binding
 * and calls invalidateAll; executeBindings then only clears the flag.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeHiddenSiKongAppBottomItemBindingSw600dpImpl extends MeHiddenSiKongAppBottomItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ruleSpecification, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    /**
     * The only reference to the root in this binding, since the inherited rootLayout stays null.
     */
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    public MeHiddenSiKongAppBottomItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MeHiddenSiKongAppBottomItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null first argument fills rootLayout; code that uses rootLayout on this binding gets
        // null.
        super(bindingComponent, root, 0
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag through rootContainer, as rootLayout cannot be used here.
        this.rootContainer.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
