/*
 * Keeps a course row's views in step with its TreeListBean by deferring work through dirty bits.
 * setBean, invalidateAll and whole-object change notices each set a bit in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits. If bit
 * 0x1 (bean) or 0x2 (full refresh) was set, it reads the bean once and writes every bound value to
 * the views. No view ids are registered, so all views are found through their binding tags.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvaro.module_encryption.BR;

public class EncryptionFragmentSimpleHomeCoursewareItemBindingImpl extends EncryptionFragmentSimpleHomeCoursewareItemBinding {

    /**
     * Both tables are null because the row has no included layouts and no id-only views, so
     * mapBindings finds all six views by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EncryptionFragmentSimpleHomeCoursewareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, and their order decides which view lands in each field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentSimpleHomeCoursewareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for the bean. Array index 0 is rootLayout, 1
        // updateBadge, 2 orgNameText, 3 authTimeText, 4 courseAmountText and 5 fileSizeText.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once each view is held in a field.
        this.updateBadge.setTag(null);
        this.fileSizeText.setTag(null);
        this.rootLayout.setTag(null);
        this.authTimeText.setTag(null);
        this.courseAmountText.setTag(null);
        this.orgNameText.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // recomputes everything just as a bean change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.garvaro.module_encryption.data.bean.TreeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garvaro.module_encryption.data.bean.TreeListBean Bean) {
        // Moves slot 0's registration to the new bean, so that its later change notices arrive at
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding that its bean property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other id falls through to false.
            case 0 :
                return onBeanChanged((com.garvaro.module_encryption.data.bean.TreeListBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.garvaro.module_encryption.data.bean.TreeListBean Bean, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty. A notice for a single property
        // returns false, and the views keep their values until the next setBean or full refresh.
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
            // The bits are copied and cleared in one locked step. A change arriving during the
            // update sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvaro.module_encryption.data.bean.TreeListBean bean = mBean;
        java.lang.String beanFileSizeStrFormatted = null;
        java.lang.String beanOrgName = null;
        int beanLatestAuthTimeVisibility = 0;
        int beanUpdateCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String beanLatestAuthTimeFormatted = null;
        java.lang.String beanOrgCourseAmountFormatted = null;

        // Either bit means every value is recomputed, because there is no tracking per field.
        if ((dirtyFlags & 0x3L) != 0) {
            int beanUpdateCount = 0;
            java.lang.String beanFileSizeStr = null;
            java.lang.String beanLatestAuthTime = null;
            java.lang.String beanOrgCourseAmount = null;

            // With a null bean the defaults stay: a count of 0 and null strings. That hides the
            // badge and the auth time view.
            if (bean != null) {
                // read bean.updateCount
                beanUpdateCount = bean.getUpdateCount();
                // read bean.fileSizeStr
                beanFileSizeStr = bean.getFileSizeStr();
                // read bean.orgName
                beanOrgName = bean.getOrgName();
                // read bean.latestAuthTime
                beanLatestAuthTime = bean.getLatestAuthTime();
                // read bean.orgCourseAmount
                beanOrgCourseAmount = bean.getOrgCourseAmount();
            }
            // Example: an updateCount of 3 makes the badge VISIBLE, while 0 or a negative count
            // makes it GONE.
            boolean beanUpdateCountInt0 = beanUpdateCount > 0;
            boolean beanLatestAuthTimeNotNull = beanLatestAuthTime != null;

            // The %s specifier renders null as the text "null". A missing size, time or amount
            // therefore shows that word after the escaped prefix, followed by a trailing space.
            beanFileSizeStrFormatted = java.lang.String.format("\u8bfe\u4ef6\u5927\u5c0f\uff1a%s ", beanFileSizeStr);
            beanLatestAuthTimeFormatted = java.lang.String.format("\u6388\u6743\u65f6\u95f4\uff1a%s ", beanLatestAuthTime);
            beanOrgCourseAmountFormatted = java.lang.String.format("\u8bfe\u4ef6\u6570\u91cf\uff1a%s ", beanOrgCourseAmount);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanUpdateCountInt0 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanLatestAuthTimeNotNull ? 0x20L : 0x10L;
            }

            // bean.updateCount > 0
            beanUpdateCountInt0ViewVISIBLEViewGONE = beanUpdateCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // bean.latestAuthTime != null
            beanLatestAuthTimeVisibility = beanLatestAuthTimeNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only when bit 0x1 or 0x2 was set, so a pass without them leaves every
        // view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.updateBadge.setVisibility(beanUpdateCountInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.fileSizeText, beanFileSizeStrFormatted);
            TextViewBindingAdapter.setText(this.authTimeText, beanLatestAuthTimeFormatted);
            // The auth time text is written even when the view is about to be hidden. For example,
            // a null time writes the prefix plus "null" and then sets the view GONE.
            this.authTimeText.setVisibility(beanLatestAuthTimeVisibility);
            TextViewBindingAdapter.setText(this.courseAmountText, beanOrgCourseAmountFormatted);
            // The organisation name goes in raw, with no prefix, so with a null bean a null value
            // reaches the adapter.
            TextViewBindingAdapter.setText(this.orgNameText, beanOrgName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
