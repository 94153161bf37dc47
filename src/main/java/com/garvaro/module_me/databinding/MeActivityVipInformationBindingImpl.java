/*
 * Connects the VIP information screen's inflated view tree to the typed view fields declared by
 * MeActivityVipInformationBinding. A static table gives each of 38 view IDs a slot number. The
 * two-argument constructor has mapBindings fill a 39-slot array from the tree, and the
 * three-argument constructor casts each slot and hands it to the superclass. No data is bound: the
 * dirty flag only records that a rebind is pending, and executeBindings just clears it. Every read
 * and write of that flag happens under the instance lock.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityVipInformationBindingImpl extends MeActivityVipInformationBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 38, with each ID listed once. Slot 0 is left for the root
        // view, which is why 39 slots are requested below. Changing a number here means changing
        // the matching index in the constructor's cast list as well.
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
     * Walks the tree under root once and puts each listed view into the array slot that
     * sViewsWithIds gives it, then delegates to the array constructor.
     */
    public MeActivityVipInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public MeActivityVipInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and each cast picks a slot. For example, slot 17 (the add
        // view) is the first view passed, so the order must match the superclass constructor's
        // parameters exactly. The local field count of 0 means no observable fields are tracked.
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
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Slot 0 holds the outermost RelativeLayout. It has no entry in the ID table, so it is
        // kept here rather than passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag the layout left on this view, so the binding tag that setRootTag applies
        // next is the one later lookups from the view find.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the lowest bit; any nonzero value means a rebind is pending. The lock keeps
        // this write from racing with executeBindings, which resets the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction, when the flag starts as all ones, until executeBindings
        // runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flag to zero,
        // after which hasPendingBindings returns false.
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
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
