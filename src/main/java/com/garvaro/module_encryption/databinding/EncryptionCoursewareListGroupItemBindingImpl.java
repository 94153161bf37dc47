/*
 * Binds a directory-tree group row, where the DirectoryTreeListBean passed in under the BR.item
 * variable sets the right-hand arrow icon of titleView. Calling setDirectoryTreeBean, or a
 * whole-object change notification from the bean, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads itemExpand and
 * draws the expand or collapse arrow. mDirtyFlags is the only state shared by the setter, the
 * change listener and the binding pass, and each access to it is synchronized on this.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionCoursewareListGroupItemBindingImpl extends EncryptionCoursewareListGroupItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only itemView is found by id and goes to slot 2. Slot 0 is the root and slot 1 is
        // titleView, and neither has an entry in this map.
        sViewsWithIds.put(R.id.itemView, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public EncryptionCoursewareListGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected (0 root FrameLayout, 1 titleView, 2 itemView) and handed to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EncryptionCoursewareListGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, slot 0, which is the bean that setDirectoryTreeBean
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.garlator.lib_base.widgets.EllipsizeTailTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and titleView are the only views whose tags are cleared here, and setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets an initial dirty state so that the first binding pass runs even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable of its own. executeBindings tests 0x3, so this bit alone
                // forces a full pass with whatever bean is current, including null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and the value is cast, so a non-null object of another type
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setDirectoryTreeBean((com.garvaro.module_encryption.data.bean.DirectoryTreeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirectoryTreeBean(@Nullable com.garvaro.module_encryption.data.bean.DirectoryTreeListBean DirectoryTreeBean) {
        // Moves the slot 0 listener to the new bean, or drops it for null, so change events from
        // the previous bean no longer reach this binding.
        updateRegistration(0, DirectoryTreeBean);
        this.mDirectoryTreeBean = DirectoryTreeBean;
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
                return onItemChanged((com.garvaro.module_encryption.data.bean.DirectoryTreeListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(com.garvaro.module_encryption.data.bean.DirectoryTreeListBean DirectoryTreeBean, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty. A notification naming a
        // single property such as itemExpand returns false and leaves the flags unchanged.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and gets a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean directoryTreeBeanItemExpand = false;
        com.garvaro.module_encryption.data.bean.DirectoryTreeListBean directoryTreeBean = mDirectoryTreeBean;
        android.graphics.drawable.Drawable directoryTreeBeanItemExpandRootIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves itemExpand false, so the collapse arrow is shown.
                if (directoryTreeBean != null) {
                    // read directoryTreeBean.itemExpand
                    directoryTreeBeanItemExpand = directoryTreeBean.getItemExpand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(directoryTreeBeanItemExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read directoryTreeBeanItemExpand ? @drawable/ic_arrow_expand : @drawable/ic_arrow_collapse
                directoryTreeBeanItemExpandRootIcon = (directoryTreeBeanItemExpand) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), com.garlator.lib_base.R.drawable.ic_arrow_expand)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), com.garlator.lib_base.R.drawable.ic_arrow_collapse));
        }
        // For example, itemExpand true puts ic_arrow_expand as the right drawable of titleView,
        // while false or no bean puts ic_arrow_collapse.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.titleView, directoryTreeBeanItemExpandRootIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directoryTreeBean
        flag 1 (0x2L): null
        flag 2 (0x4L): directoryTreeBean.itemExpand ? @drawable/ic_arrow_expand : @drawable/ic_arrow_collapse
        flag 3 (0x8L): directoryTreeBean.itemExpand ? @drawable/ic_arrow_expand : @drawable/ic_arrow_collapse
    flag mapping end*/
}
