/*
 * Binds a TreeListBean into the linear item card. orgName goes to one TextView, and a single line
 * built from course amount, file size and latest auth time goes to another, while updateTag is
 * shown only when updateCount > 0. setItem and bean callbacks set bits in mDirtyFlags under the
 * object lock. executeBindings snapshots and clears those bits, then recomputes every value when
 * 0x1 or 0x2 is set. Unlike the grid item, the auth time has no view of its own and is folded into
 * the text line.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingImpl extends EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // coverImage has no expression, so it is located by id and put in slot 4, after the tagged
        // slots 0 to 3.
        sViewsWithIds.put(R.id.coverImage, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: four tagged views plus coverImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which setItem fills with the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags served only to let mapBindings locate these views, so they are cleared after
        // capture.
        this.updateTag.setTag(null);
        this.cardView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass; with no item yet, updateTag becomes GONE and view 3 shows
        // "null课件 | null | ".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment sets only the whole-layout bit 0x2, which executeBindings handles
                // the same as a bean change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.item is the only variable id; a value that is not a TreeListBean throws
        // ClassCastException, and any other id returns false.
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
        // Swaps the listener onto the new bean under local field 0 before storing it, so callbacks
        // from an old bean stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Only BR._all marks the item dirty; notifications for single properties return false and
        // cause no rebind.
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
        // Reading and zeroing under the lock means a concurrent setItem leaves new bits for the
        // next pass instead of having them wiped out.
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

        // Either a new item (0x1) or invalidateAll (0x2) triggers recomputing all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: count 0 hides updateTag, and the
                // null strings flow into the format call.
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
            // Example: amount "5", size "2MB" and a null auth time give "5课件 | 2MB | ", because
            // the null time was replaced by an empty string just before; a null amount or size
            // still prints as null.
            stringFormatItemOrgCourseAmountItemFileSizeStrItemLatestAuthTime = java.lang.String.format("%s课件 | %s | %s", itemOrgCourseAmount, itemFileSizeStr, itemLatestAuthTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so a count of 0 collapses the tag's space.
            this.updateTag.setVisibility(itemUpdateCountInt0ViewVisibleViewGone);
            // A null orgName clears the text of view 2.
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
