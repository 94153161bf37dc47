/*
 * Pulls the views of the home courseware layout out of an inflated tree and hands them to the
 * typed fields of the parent. A static table maps each view id to a slot, mapBindings fills an
 * array in that slot order, and the constructor casts each slot into the parent constructor. It
 * then tags the root and marks the binding dirty. The layout declares no variables or expressions,
 * so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * dirty flag.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EncryptionFragmentHomeCoursewareBindingImpl extends EncryptionFragmentHomeCoursewareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its index in the bindings array. Slot 0 is reserved for
        // the root, so the table runs from 1 to 20 and mapBindings is sized 21 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.titleLayout, 1);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.iv_back, 2);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.title, 3);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.refresh, 4);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.ll_data_layout, 5);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.llModuleSearch, 6);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.searchRelativeLayout, 7);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.search_friend_icon, 8);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.searchEt, 9);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.tvModuleCancel, 10);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.tvCoursewareNumber, 11);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.currentTenantName, 12);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.tabLayout, 13);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.tv_classify, 14);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.state, 15);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.sw_hint, 16);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.sw_local, 17);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.viewPager, 18);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.empty_data_layout, 19);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.online_customer_service, 20);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EncryptionFragmentHomeCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 21-element array. The root, recognised
        // by its tag, goes to slot 0 and each view whose id is in sViewsWithIds goes to its listed
        // slot; a listed id not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentHomeCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Each cast throws ClassCastException
        // if the view in that slot has a different type; for example, slot 17 (sw_local) must be a
        // Switch and slot 13 must be a TabLayout. The 0 means there are no observable fields to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root carried the marker tag that mapBindings read. It is cleared so that setRootTag
        // can store this binding on the view, where DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already set every bit by this point, because field
        // initializers run after super() returns. This call narrows the flags to 0x1 and schedules
        // the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any non-zero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole binding pass. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
