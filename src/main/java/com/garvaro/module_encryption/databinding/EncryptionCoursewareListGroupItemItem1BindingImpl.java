/*
 * Implements the Item1 row binding by collecting the row's views from the inflated layout and
 * feeding the bound record's progress into the progress bar. setItem, or a whole-object change
 * notification on the record, sets a dirty bit and requests a rebind. executeBindings then reads
 * getProgress and passes the value to ProgressBindings.setProgressWithPercent. progressBar is the
 * only view written, and mDirtyFlags, guarded by the instance lock, is the state that the setter,
 * the listener and the binding pass share.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionCoursewareListGroupItemItem1BindingImpl extends EncryptionCoursewareListGroupItemItem1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 through 11. Slot 0 is the root FrameLayout and slot 1 is the progress
        // bar, which has no entry here.
        sViewsWithIds.put(R.id.itemView, 2);
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.fileName, 4);
        sViewsWithIds.put(R.id.download, 5);
        sViewsWithIds.put(R.id.downloadIng, 6);
        sViewsWithIds.put(R.id.fileSize, 7);
        sViewsWithIds.put(R.id.progressContainer, 8);
        sViewsWithIds.put(R.id.progressPercentText, 9);
        sViewsWithIds.put(R.id.hint, 10);
        sViewsWithIds.put(R.id.progressCompleteText, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public EncryptionCoursewareListGroupItemItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used, which is the highest index 11 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public EncryptionCoursewareListGroupItemItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order. download is slot 5, fileName is 4, itemView
        // is 2, the view with id point becomes pointView at slot 3, and progressBar is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and progressBar have their tags cleared, because the other views are
        // reached by id.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so the first pass runs with a
                // null item and sets progress 0.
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
        // The value is cast to Record, so a non-null object of another type throws
        // ClassCastException. Any id other than BR.item returns false.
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
        // Moves the slot 0 listener to the new record so that later whole-object change
        // notifications on it mark this binding dirty.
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
    public final boolean onItemChanged(com.garvaro.module_encryption.data.bean.CoursewareBean.Record Item, int fieldId) {
        // Only BR._all counts. A notification that names just the progress property returns false
        // and does not trigger a rebind.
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
            // Flags are taken and cleared in one locked step, so changes made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        com.garvaro.module_encryption.data.bean.CoursewareBean.Record item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps itemProgress at 0. For example, a record with progress 45
                // passes 45 to setProgressWithPercent.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // fileName and the other TextViews are not written in this pass, only the progress bar
            // is.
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
