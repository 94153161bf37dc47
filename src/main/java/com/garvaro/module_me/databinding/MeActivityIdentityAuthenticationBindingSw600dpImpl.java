/*
 * Binds the views of the sw600dp identity authentication layout: a static table gives fourteen
 * view ids the slots 1 to 14, mapBindings fills a fifteen-slot array from the tree, and the
 * constructor passes those slots to the superclass and keeps slot 0 as the root. Nothing is bound
 * to data, so the dirty flag only marks one pending pass, which executeBindings clears.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityIdentityAuthenticationBindingSw600dpImpl extends MeActivityIdentityAuthenticationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay unique and below the array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvModulePhone, 4);
        sViewsWithIds.put(R.id.areaCode, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.et_get_phone, 7);
        sViewsWithIds.put(R.id.tvModuleCode, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.getCode, 10);
        sViewsWithIds.put(R.id.next_bt, 11);
        sViewsWithIds.put(R.id.hint1, 12);
        sViewsWithIds.put(R.id.hint2, 13);
        sViewsWithIds.put(R.id.online_customer_service, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MeActivityIdentityAuthenticationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the top slot, 14, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MeActivityIdentityAuthenticationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so bindings[5] comes
        // first and bindings[9] second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag; setRootTag then stores this binding on root, so a later bind of
        // that view can find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
