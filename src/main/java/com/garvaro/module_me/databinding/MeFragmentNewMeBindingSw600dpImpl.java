/*
 * Binds a layout with the same 24 view ids, slot order and RelativeLayout root as
 * MeFragmentNewMeBindingImpl, exposing it through the same abstract MeFragmentNewMeBinding type.
 * Construction runs mapBindings over the root into 25 slots, casts the slots into the superclass,
 * keeps slot 0 itself and calls invalidateAll. mDirtyFlags starts with every bit set, becomes 1 on
 * invalidateAll and 0 once executeBindings runs, and every method here that touches it holds the
 * instance monitor.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeFragmentNewMeBindingSw600dpImpl extends MeFragmentNewMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 24, with 0 left for the root found by
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.info_lin, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.id, 7);
        sViewsWithIds.put(R.id.meNotification, 8);
        sViewsWithIds.put(R.id.isMsgRedPoint, 9);
        sViewsWithIds.put(R.id.meScan, 10);
        sViewsWithIds.put(R.id.me_wdbj, 11);
        sViewsWithIds.put(R.id.bjwd, 12);
        sViewsWithIds.put(R.id.jm, 13);
        sViewsWithIds.put(R.id.hy, 14);
        sViewsWithIds.put(R.id.vip, 15);
        sViewsWithIds.put(R.id.sw_compat, 16);
        sViewsWithIds.put(R.id.sw_phone, 17);
        sViewsWithIds.put(R.id.sw_propelling_movement, 18);
        sViewsWithIds.put(R.id.redeem, 19);
        sViewsWithIds.put(R.id.ll_clear_cache, 20);
        sViewsWithIds.put(R.id.tv_clear_cache, 21);
        sViewsWithIds.put(R.id.rlModuleComment, 22);
        sViewsWithIds.put(R.id.llContactCustomerService, 23);
        sViewsWithIds.put(R.id.setting, 24);
    }
    /**
     * Held here rather than passed up; the constructor's cast needs the root to be a
     * RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MeFragmentNewMeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array; 25 covers slot 0 plus the 24 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MeFragmentNewMeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the superclass expects at that position, such as slot 4 as an
        // ImageFilterView and slots 16 to 18 as Switch views; a layout change that alters a view
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root tag must be cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, since it schedules a rebind.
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
            // True right after construction, because invalidateAll leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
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
