/*
 * Performs the same binding as EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingImpl,
 * with the same slots and flag bits. orgName fills view 2, a combined course-amount, file-size and
 * auth-time line fills view 3, and updateTag is visible only when updateCount > 0. setItem and
 * whole-object bean callbacks mark mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the flags, then recomputes and pushes all values if 0x1 or
 * 0x2 was set.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingSw600dpImpl extends EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // coverImage is found by id rather than by tag and occupies slot 4 of the bindings array.
        sViewsWithIds.put(R.id.coverImage, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: tagged views 0 to 3 and coverImage at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field (index 0) is the item observed for changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the lookup tags once mapBindings has resolved these views.
        this.updateTag.setTag(null);
        this.cardView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules an initial full bind so the views are populated even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the invalidate-all bit; the 0x3 mask in executeBindings reacts to
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag remains from setItem, invalidateAll or a bean callback that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item and forwards it to setItem with a cast; any other id is reported as
        // unhandled with false.
        if (BR.item == variableId) {
            setItem((com.garvaro.module_encryption.data.bean.TreeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvaro.module_encryption.data.bean.TreeListBean Item) {
        // Registers the new bean as local field 0, unregistering any previous one, before the
        // field is updated.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Publishes the variable change, then queues a rebind rather than binding synchronously.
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
    private boolean onItemChanged(com.garvaro.module_encryption.data.bean.TreeListBean object, int fieldId) {
        // A whole-object change (BR._all) dirties the item; any specific field id is ignored and
        // returns false.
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
        // Taking the flags and clearing them atomically prevents a change that arrives mid-pass
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvaro.module_encryption.data.bean.TreeListBean item = mItem;
        int itemUpdateCount = 0;
        java.lang.String itemFileSizeStr = null;
        java.lang.String itemLatestAuthTime = null;
        java.lang.String itemOrgName = null;
        java.lang.String stringFormatItemOrgCourseAmountItemFileSizeStrItemLatestAuthTime = null;
        int itemUpdateCountInt0ViewVisibleViewGone = 0;
        java.lang.String itemOrgCourseAmount = null;
        boolean itemUpdateCountInt0 = false;
        boolean itemLatestAuthTimeNull = false;

        // A set 0x1 (new item) or 0x2 (invalidate all) bit means every derived value is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves count 0 and all strings null, so updateTag is hidden and the
                // text line prints null for its first two parts.
                if (item != null) {
                    // read item.updateCount
                    itemUpdateCount = item.getUpdateCount();
                    // read item.fileSizeStr
                    itemFileSizeStr = item.getFileSizeStr();
                    // read item.latestAuthTime
                    itemLatestAuthTime = item.getLatestAuthTime();
                    // read item.orgName
                    itemOrgName = item.getOrgName();
                    // read item.orgCourseAmount
                    itemOrgCourseAmount = item.getOrgCourseAmount();
                }


                // read item.updateCount > 0
                itemUpdateCountInt0 = (itemUpdateCount) > (0);
                // read item.latestAuthTime != null
                itemLatestAuthTimeNull = (itemLatestAuthTime) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUpdateCountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLatestAuthTimeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.updateCount > 0 ? View.VISIBLE : View.GONE
                itemUpdateCountInt0ViewVisibleViewGone = ((itemUpdateCountInt0) ? (View.VISIBLE) : (View.GONE));
                // read item.latestAuthTime != null ? item.latestAuthTime : ""
                itemLatestAuthTime = ((itemLatestAuthTimeNull) ? (itemLatestAuthTime) : (""));
            // Example: amount "8", size "1.2MB" and time "2h" give "8课件 | 1.2MB | 2h"; when the
            // time is null it becomes "" and the line ends with "| ".
            stringFormatItemOrgCourseAmountItemFileSizeStrItemLatestAuthTime = java.lang.String.format("%s课件 | %s | %s", itemOrgCourseAmount, itemFileSizeStr, itemLatestAuthTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // updateCount 1 makes the tag VISIBLE; 0 makes it GONE and removes its space.
            this.updateTag.setVisibility(itemUpdateCountInt0ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatItemOrgCourseAmountItemFileSizeStrItemLatestAuthTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.latestAuthTime != null is false
        flag 3 (0x8L): item.latestAuthTime != null is true
        flag 4 (0x10L): item.updateCount > 0 is false
        flag 5 (0x20L): item.updateCount > 0 is true
    flag mapping end*/
}
