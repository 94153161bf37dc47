/*
 * Wires the wide-screen VIP information layout's view tree into the typed fields declared by
 * MeActivityVipInformationBinding. The static table assigns slots 1 to 38 to view IDs, and
 * mapBindings fills a 39-slot array whose slot 0 is the root RelativeLayout. The array constructor
 * casts each slot and passes them positionally to the superclass. No expressions are bound, so the
 * dirty flag, guarded by the instance lock, only marks a pending rebind that executeBindings
 * clears.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityVipInformationBindingSw600dpImpl extends MeActivityVipInformationBinding {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to a unique slot between 1 and 38. Slot 0 is reserved for the root, giving
        // the 39 slots requested in the constructor. A slot number changed here must also be
        // changed in the cast list below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLin, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.info_lin, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.expireTime, 7);
        sViewsWithIds.put(R.id.icon_vip_text, 8);
        sViewsWithIds.put(R.id.vip_select_lin, 9);
        sViewsWithIds.put(R.id.membershipPackage, 10);
        sViewsWithIds.put(R.id.membersCursor, 11);
        sViewsWithIds.put(R.id.keyPack, 12);
        sViewsWithIds.put(R.id.keyPackCursor, 13);
        sViewsWithIds.put(R.id.keyPackLin, 14);
        sViewsWithIds.put(R.id.decrease, 15);
        sViewsWithIds.put(R.id.vPrice, 16);
        sViewsWithIds.put(R.id.add, 17);
        sViewsWithIds.put(R.id.vipCount, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.detailsView, 20);
        sViewsWithIds.put(R.id.viewline, 21);
        sViewsWithIds.put(R.id.details, 22);
        sViewsWithIds.put(R.id.details_text, 23);
        sViewsWithIds.put(R.id.alipayLin, 24);
        sViewsWithIds.put(R.id.alipayCheck, 25);
        sViewsWithIds.put(R.id.wechatPayLin, 26);
        sViewsWithIds.put(R.id.weChatCheck, 27);
        sViewsWithIds.put(R.id.pay, 28);
        sViewsWithIds.put(R.id.server_content, 29);
        sViewsWithIds.put(R.id.check, 30);
        sViewsWithIds.put(R.id.tvModuleTextHint, 31);
        sViewsWithIds.put(R.id.tv_server, 32);
        sViewsWithIds.put(R.id.titleLayout, 33);
        sViewsWithIds.put(R.id.iv_back, 34);
        sViewsWithIds.put(R.id.title, 35);
        sViewsWithIds.put(R.id.orderList, 36);
        sViewsWithIds.put(R.id.keyList, 37);
        sViewsWithIds.put(R.id.callDurationDetail, 38);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Scans the tree under root a single time, storing each view whose ID appears in sViewsWithIds
     * at its slot, then delegates.
     */
    public MeActivityVipInformationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public MeActivityVipInformationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass parameters, not the slot numbers. For
        // example, slot 17 comes first and slot 25 second. A cast to the wrong type at any
        // position throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        // The root RelativeLayout has no table entry and always occupies slot 0, so it is held in
        // this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root view so that setRootTag can tag it with this
        // binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags everything dirty and asks for a rebind straight after the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending, so the single bit is enough. The lock pairs this
        // write with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flag is nonzero: from construction, with its all-ones start value, until
        // a binding pass, and after every invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, the binding pass is only this reset to zero.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
