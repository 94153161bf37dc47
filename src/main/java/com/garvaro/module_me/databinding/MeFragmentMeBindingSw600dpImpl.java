/*
 * Builds a second concrete binding for me_fragment_me, using the same id-to-slot table and 43-slot
 * mapping as MeFragmentMeBindingImpl. The one difference is the root. Slot 0, a RelativeLayout
 * here too, is passed to the base constructor as rootLayout, so the inherited field is non-null
 * and no separate root field exists. Dirty-flag handling is identical: invalidateAll sets one bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeFragmentMeBindingSw600dpImpl extends MeFragmentMeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Uses the same ids and slots as MeFragmentMeBindingImpl. Both tables must stay in step with
     * the shared base constructor, because both classes pass the same slots in the same argument
     * positions. For example, R.id.scrollView at 2 becomes bindings[2], which is cast to
     * NestedScrollView.
     */
    @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.freeKeyCounts, 11);
        sViewsWithIds.put(R.id.vipType, 12);
        sViewsWithIds.put(R.id.veEndtime, 13);
        sViewsWithIds.put(R.id.ivVideoAudio, 14);
        sViewsWithIds.put(R.id.tvVideoAudio, 15);
        sViewsWithIds.put(R.id.openVip, 16);
        sViewsWithIds.put(R.id.keyNumber, 17);
        sViewsWithIds.put(R.id.useSecretKeyCount, 18);
        sViewsWithIds.put(R.id.taskCenter, 19);
        sViewsWithIds.put(R.id.taskCenterRedDot, 20);
        sViewsWithIds.put(R.id.cvModuleInviteFriend, 21);
        sViewsWithIds.put(R.id.rlModuleKnowledgeRecords, 22);
        sViewsWithIds.put(R.id.tvModuleKnowledgeRecords, 23);
        sViewsWithIds.put(R.id.giftVip, 24);
        sViewsWithIds.put(R.id.rlModuleAppComouflage, 25);
        sViewsWithIds.put(R.id.rlModuleAppComouflageView, 26);
        sViewsWithIds.put(R.id.rlModuleAppHidden, 27);
        sViewsWithIds.put(R.id.rlModuleAppHiddenView, 28);
        sViewsWithIds.put(R.id.rlModuleIntrusionRecords, 29);
        sViewsWithIds.put(R.id.tvModuleIntrusionRecordsNum, 30);
        sViewsWithIds.put(R.id.helpCenter, 31);
        sViewsWithIds.put(R.id.sw_compat, 32);
        sViewsWithIds.put(R.id.ll_file_permission, 33);
        sViewsWithIds.put(R.id.sw_file_permission, 34);
        sViewsWithIds.put(R.id.llModuleHideApp, 35);
        sViewsWithIds.put(R.id.sw_filp_hide, 36);
        sViewsWithIds.put(R.id.sw_phone, 37);
        sViewsWithIds.put(R.id.sw_propelling_movement, 38);
        sViewsWithIds.put(R.id.ll_clear_cache, 39);
        sViewsWithIds.put(R.id.tv_clear_cache, 40);
        sViewsWithIds.put(R.id.rlModuleComment, 41);
        sViewsWithIds.put(R.id.setting, 42);
    }
    
    /**
     * 43 slots: the root at 0 plus 42 ids. Keep this one above the highest value in sViewsWithIds.
     */
    public MeFragmentMeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public MeFragmentMeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and the 0 means no observed fields, which
        // matches onFieldChange. Slot 0 goes in the rootLayout position, where
        // MeFragmentMeBindingImpl passes null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[34]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[12]
            );
        // This works only because rootLayout was given bindings[0] above. The root's tag is
        // cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set and a binding pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings running on another thread.
        synchronized(this) {
                // One bit is all this binding uses, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. ViewDataBinding schedules executeBindings from here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. This only ends the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
