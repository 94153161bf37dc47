/*
 * Binds a TreeListBean to a grid item card with androidx data binding. setTreeListBean stores the
 * bean and marks it dirty, and executeBindings later copies its orgName, a formatted course-amount
 * and file-size line, and its latestAuthTime into three TextViews. The SuperTextView is shown only
 * when updateCount > 0, and the auth-time view only when latestAuthTime is not null. mDirtyFlags
 * is the shared state: setters, invalidateAll and bean callbacks set bits under the object lock,
 * and executeBindings snapshots and clears those bits before it touches any view.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionFragmentLllustrationHomeCoursewareGridItemBindingImpl extends EncryptionFragmentLllustrationHomeCoursewareGridItemBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // coverImage has no binding expression, so it is found by its id and placed at slot 5 of
        // the bindings array, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public EncryptionFragmentLllustrationHomeCoursewareGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: slots 0 to 4 hold tagged views and slot 5 holds
        // coverImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentLllustrationHomeCoursewareGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the TreeListBean registered in
        // setTreeListBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The layout tags were needed only so mapBindings could find these views, so they are
        // cleared once the views are captured.
        this.superTextView.setTag(null);
        this.cardView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root view with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before a bean is set; with
        // no bean, view 4 and the SuperTextView end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: 0x2 is the whole-layout bit, and the 0x3 mask in
                // executeBindings treats it like a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter, invalidateAll or a bean callback has run since
            // executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and it is routed to setTreeListBean, where a value of another
        // type throws ClassCastException; any other id returns false.
        if (BR.item == variableId) {
            setTreeListBean((com.garvaro.module_encryption.data.bean.TreeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTreeListBean(@Nullable com.garvaro.module_encryption.data.bean.TreeListBean TreeListBean) {
        // Moves the change listener from the previous bean to this one under local field 0 before
        // storing it, so later notifications from the new bean reach onFieldChange.
        updateRegistration(0, TreeListBean);
        this.mTreeListBean = TreeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, then schedules a rebind instead of
        // updating the views at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.garvaro.module_encryption.data.bean.TreeListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(com.garvaro.module_encryption.data.bean.TreeListBean object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty; a change to a single
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvaro.module_encryption.data.bean.TreeListBean treeListBean = mTreeListBean;
        int treeListBeanUpdateCount = 0;
        java.lang.String treeListBeanFileSizeStr = null;
        java.lang.String treeListBeanLatestAuthTime = null;
        java.lang.String treeListBeanOrgName = null;
        java.lang.String stringFormatTreeListBeanOrgCourseAmountTreeListBeanFileSizeStr = null;
        int treeListBeanUpdateCountInt0ViewVisibleViewGone = 0;
        java.lang.String treeListBeanOrgCourseAmount = null;
        boolean treeListBeanUpdateCountInt0 = false;
        int treeListBeanLatestAuthTimeNullViewVisibleViewGone = 0;
        boolean treeListBeanLatestAuthTimeNull = false;

        // The 0x3 mask matches both a new bean (0x1) and invalidateAll (0x2), and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read keeps its default (count 0, strings null), so both
                // conditional views become GONE.
                if (treeListBean != null) {
                    // read treeListBean.updateCount
                    treeListBeanUpdateCount = treeListBean.getUpdateCount();
                    // read treeListBean.fileSizeStr
                    treeListBeanFileSizeStr = treeListBean.getFileSizeStr();
                    // read treeListBean.latestAuthTime
                    treeListBeanLatestAuthTime = treeListBean.getLatestAuthTime();
                    // read treeListBean.orgName
                    treeListBeanOrgName = treeListBean.getOrgName();
                    // read treeListBean.orgCourseAmount
                    treeListBeanOrgCourseAmount = treeListBean.getOrgCourseAmount();
                }


                // read treeListBean.updateCount > 0
                treeListBeanUpdateCountInt0 = (treeListBeanUpdateCount) > (0);
                // read treeListBean.latestAuthTime != null
                treeListBeanLatestAuthTimeNull = (treeListBeanLatestAuthTime) != (null);
                // read String.format("%s课件 | %s ", treeListBean.orgCourseAmount, treeListBean.fileSizeStr)
                stringFormatTreeListBeanOrgCourseAmountTreeListBeanFileSizeStr = java.lang.String.format("%s课件 | %s ", treeListBeanOrgCourseAmount, treeListBeanFileSizeStr);
            if((dirtyFlags & 0x3L) != 0) {
                if(treeListBeanUpdateCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(treeListBeanLatestAuthTimeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read treeListBean.updateCount > 0 ? View.VISIBLE : View.GONE
                treeListBeanUpdateCountInt0ViewVisibleViewGone = ((treeListBeanUpdateCountInt0) ? (View.VISIBLE) : (View.GONE));
                // read treeListBean.latestAuthTime != null ? View.VISIBLE : View.GONE
                treeListBeanLatestAuthTimeNullViewVisibleViewGone = ((treeListBeanLatestAuthTimeNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An updateCount of 3 shows the SuperTextView; 0 or a negative count hides it as GONE,
            // which also frees its space in the layout.
            this.superTextView.setVisibility(treeListBeanUpdateCountInt0ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, treeListBeanOrgName);
            // Example: orgCourseAmount "12" and fileSizeStr "3.5MB" give "12课件 | 3.5MB " with a
            // trailing space; a null bean gives "null课件 | null " because String.format prints a
            // null argument as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatTreeListBeanOrgCourseAmountTreeListBeanFileSizeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, treeListBeanLatestAuthTime);
            // The auth-time view is GONE only when latestAuthTime is null; an empty string counts
            // as present and stays VISIBLE.
            this.mboundView4.setVisibility(treeListBeanLatestAuthTimeNullViewVisibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treeListBean
        flag 1 (0x2L): null
        flag 2 (0x4L): treeListBean.updateCount > 0 is false
        flag 3 (0x8L): treeListBean.updateCount > 0 is true
        flag 4 (0x10L): treeListBean.latestAuthTime != null is false
        flag 5 (0x20L): treeListBean.latestAuthTime != null is true
    flag mapping end*/
}
