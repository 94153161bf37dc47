/*
 * Ties a view tree inflated from the gift VIP layout to the 39 view fields of its abstract parent.
 * mapBindings walks the tree into a 40-slot array through the id table. The constructor casts each
 * slot into the matching parent parameter and keeps the RelativeLayout root. The flag methods form
 * a rebind cycle with no data to apply, guarded by synchronized(this).
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeActivityGiftVipBindingImpl extends MeActivityGiftVipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 39 ids fill slots 1 to 39 and slot 0 holds the root, which is why mapBindings is
        // asked for 40 slots. Adding an id means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLin, 2);
        sViewsWithIds.put(R.id.icon_vip_text, 3);
        sViewsWithIds.put(R.id.vip_select_lin, 4);
        sViewsWithIds.put(R.id.membershipPackage, 5);
        sViewsWithIds.put(R.id.membersCursor, 6);
        sViewsWithIds.put(R.id.keyPack, 7);
        sViewsWithIds.put(R.id.keyPackCursor, 8);
        sViewsWithIds.put(R.id.keyPackLin, 9);
        sViewsWithIds.put(R.id.decrease, 10);
        sViewsWithIds.put(R.id.vPrice, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.vipCount, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.detailsView, 15);
        sViewsWithIds.put(R.id.viewline, 16);
        sViewsWithIds.put(R.id.details, 17);
        sViewsWithIds.put(R.id.details_text, 18);
        sViewsWithIds.put(R.id.selectFriendLin, 19);
        sViewsWithIds.put(R.id.friend_avatar, 20);
        sViewsWithIds.put(R.id.friend_name, 21);
        sViewsWithIds.put(R.id.alipayLin, 22);
        sViewsWithIds.put(R.id.alipayCheck, 23);
        sViewsWithIds.put(R.id.wechatPayLin, 24);
        sViewsWithIds.put(R.id.weChatCheck, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.step1, 27);
        sViewsWithIds.put(R.id.step2, 28);
        sViewsWithIds.put(R.id.step3, 29);
        sViewsWithIds.put(R.id.step4, 30);
        sViewsWithIds.put(R.id.pay, 31);
        sViewsWithIds.put(R.id.server_content, 32);
        sViewsWithIds.put(R.id.check, 33);
        sViewsWithIds.put(R.id.tvModuleTextHint, 34);
        sViewsWithIds.put(R.id.tv_server, 35);
        sViewsWithIds.put(R.id.titleLayout, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.title, 38);
        sViewsWithIds.put(R.id.gift_record, 39);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MeActivityGiftVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before the other constructor can read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public MeActivityGiftVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.alipayCheck maps to slot 23, which is cast to CheckBox and passed second into the
        // alipayCheck field. The four slots cast to plain View (8, 26, 6 and 16) feed
        // keyPackCursor, line, membersCursor and viewline.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[29]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag served only to locate the root during mapBindings, so it is reset once the root
        // is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag is all ones from its initializer here. This call sets it to 0x1 and queues the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so hasPendingBindings and executeBindings see a
                // consistent value. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for any non-zero flag, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field can report a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since no view here takes bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
