/*
 * Binds a courseware record row whose root is the itemView LinearLayout itself, with the record's
 * file name going into fileName and its progress into progressBar. setItem, or a whole-object
 * change notification on the record, sets a dirty bit and asks for a rebind. executeBindings then
 * copies and clears the bits under the instance lock, reads both values and writes them to the two
 * views. mDirtyFlags is the only state that these methods share.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionCoursewareListGroupItemItemBindingImpl extends EncryptionCoursewareListGroupItemItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 through 10. Slot 0 is the root LinearLayout, and slots 1 (fileName) and
        // 2 (progressBar) have no id entry.
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.downloadIng, 5);
        sViewsWithIds.put(R.id.fileSize, 6);
        sViewsWithIds.put(R.id.progressContainer, 7);
        sViewsWithIds.put(R.id.progressPercentText, 8);
        sViewsWithIds.put(R.id.hint, 9);
        sViewsWithIds.put(R.id.progressCompleteText, 10);
    }

    public EncryptionCoursewareListGroupItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used, index 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EncryptionCoursewareListGroupItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemView is slot 0 here, the root itself, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the two written views and the root.
        this.fileName.setTag(null);
        this.itemView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so the first pass writes null text and progress 0 when
                // no item is set.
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
        // The value is cast to Record, so another type throws ClassCastException. Other ids return
        // false and leave the item unchanged.
        if (BR.item == variableId) {
            setItem((com.garvaro.module_encryption.data.bean.CoursewareBean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvaro.module_encryption.data.bean.CoursewareBean.Record Item) {
        // Re-points the slot 0 listener to the new record, and a null record drops it.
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
                return onItemChanged((com.garvaro.module_encryption.data.bean.CoursewareBean.Record) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the item dirty. A notification naming fileName or progress alone returns
     * false.
     */
    private boolean onItemChanged(com.garvaro.module_encryption.data.bean.CoursewareBean.Record Item, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so an update during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFileName = null;
        int itemProgress = 0;
        com.garvaro.module_encryption.data.bean.CoursewareBean.Record item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both values depend on one null check, so a null item gives null text and
                // progress 0.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a record with fileName report.pdf and progress 100 sets that text and
            // passes 100 to setProgressWithPercent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, itemFileName);
                com.garlator.lib_base.utils.ProgressBindings.setProgressWithPercent(this.progressBar, itemProgress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
