/*
 * Binding for the confirm-unsubscribe layout with the same ids, slots and root type as
 * MeActivityConfirmUnsubscribeBindingImpl. The constructor locates the root LinearLayout, the
 * TitleBar and the suerWrite Button, then marks the binding dirty and requests a rebind. Its bind
 * pass does nothing but reset the single dirty flag, since the class holds no variables or
 * observed fields.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityConfirmUnsubscribeBindingSw600dpImpl extends MeActivityConfirmUnsubscribeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills the id-to-slot map that mapBindings uses. For example, R.id.suer_write goes to
        // slot 2, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.suer_write, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MeActivityConfirmUnsubscribeBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an array of 3 entries: slot 0 for the root and slots 1 and 2 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MeActivityConfirmUnsubscribeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in parameter order, button first, so slot 2 is passed before
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has consumed, so setRootTag can attach this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1, the one flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check needs the same lock as the writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, reporting success each time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass updates no views; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
