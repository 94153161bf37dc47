/*
 * Connects the inflated page layout to its 24 identified child views and its RelativeLayout root,
 * then tracks a dirty flag that never changes any view. The two-argument constructor fills a
 * 25-slot array with mapBindings, and the three-argument one casts each slot into the superclass,
 * keeps the root and marks the binding dirty. invalidateAll sets mDirtyFlags, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeFragmentNewMeBindingImpl extends MeFragmentNewMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot of each view id in the bindings array; slot 0 holds the root, so ids take slots 1 to
     * 24.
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
     * Root view from slot 0; the cast in the constructor throws if the layout root is not a
     * RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MeFragmentNewMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 25, is the highest slot, 24, plus one, so every id in sViewsWithIds has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MeFragmentNewMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, for example slot
        // 4 first and slot 12 second; the 0 is the count of observed fields.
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
        // Clears the root tag, then setRootTag stores this binding on the root so it can be looked
        // up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings; requestRebind runs
        // outside it.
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
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so this only clears the flags until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
