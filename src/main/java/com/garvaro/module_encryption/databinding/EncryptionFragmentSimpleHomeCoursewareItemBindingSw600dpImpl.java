/*
 * Mirrors the row binding above for a second layout variant with the same six views and the same
 * bean. A bean assignment, a full refresh or a whole-object change notice each set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then swaps the bits
 * out and, when 0x1 or 0x2 was set, reads the bean once and rewrites every view. It derives badge
 * and auth-time visibility from the count and the time. Views are found by binding tag, as no ids
 * are registered.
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

public class EncryptionFragmentSimpleHomeCoursewareItemBindingSw600dpImpl extends EncryptionFragmentSimpleHomeCoursewareItemBinding {

    /**
     * No included layouts and no id-only views, so the two tables stay null and all six views come
     * from tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EncryptionFragmentSimpleHomeCoursewareItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots, whose order fixes the field each view fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EncryptionFragmentSimpleHomeCoursewareItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the observable registrations holds the bean. Array index 0 is rootLayout, 1
        // updateBadge, 2 orgNameText, 3 authTimeText, 4 courseAmountText and 5 fileSizeText.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's binding tag is removed once the field holds it.
        this.updateBadge.setTag(null);
        this.fileSizeText.setTag(null);
        this.rootLayout.setTag(null);
        this.authTimeText.setTag(null);
        this.courseAmountText.setTag(null);
        this.orgNameText.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all views, even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the 0x3 mask in executeBindings treats
                // like a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is handled; other ids return false with no effect.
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
        // Registers the new bean in slot 0 so that its change notices reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the binding about the new bean, then queues a rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 exists; every other id returns false.
            case 0 :
                return onBeanChanged((com.garvaro.module_encryption.data.bean.TreeListBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.garvaro.module_encryption.data.bean.TreeListBean Bean, int fieldId) {
        // Reacts only to BR._all. A change notice naming one property returns false and leaves the
        // views stale until the next bean assignment or full refresh.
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
            // Reading and zeroing the bits happen together under the lock, so a concurrent change
            // sets new bits and schedules a later pass.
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

        // Everything is recomputed whenever bit 0x1 or 0x2 is set, because no single field is
        // tracked alone.
        if ((dirtyFlags & 0x3L) != 0) {
            int beanUpdateCount = 0;
            java.lang.String beanFileSizeStr = null;
            java.lang.String beanLatestAuthTime = null;
            java.lang.String beanOrgCourseAmount = null;

            // A null bean leaves a count of 0 and null strings, so the badge and the auth time
            // view both end up GONE.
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
            // Example: an updateCount of 1 gives a VISIBLE badge, while 0 gives GONE.
            boolean beanUpdateCountInt0 = beanUpdateCount > 0;
            boolean beanLatestAuthTimeNotNull = beanLatestAuthTime != null;

            // A null value formats as the word "null" between the escaped prefix and the trailing
            // space.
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
        // Nothing is written unless bit 0x1 or 0x2 was set in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.updateBadge.setVisibility(beanUpdateCountInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.fileSizeText, beanFileSizeStrFormatted);
            TextViewBindingAdapter.setText(this.authTimeText, beanLatestAuthTimeFormatted);
            // Text is assigned before visibility, so a hidden auth time view still holds the
            // prefix followed by "null".
            this.authTimeText.setVisibility(beanLatestAuthTimeVisibility);
            TextViewBindingAdapter.setText(this.courseAmountText, beanOrgCourseAmountFormatted);
            // The name is passed without formatting; a null bean sends null to the adapter.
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
