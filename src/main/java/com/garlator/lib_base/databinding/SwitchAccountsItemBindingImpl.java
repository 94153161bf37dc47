/*
 * Implements the switch_accounts_item row. The views are pulled from a six-slot mapping, the
 * AccountInfo variable is observed in local field slot 0, and a long of dirty bits records what
 * must be redrawn. setAccountInfo or a whole-object change notification sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings consumes the bits and pushes the account's isCheck value
 * into the check box, the only view this binding updates.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.bean.AccountInfo;

import com.garlator.lib_base.BR;

public class SwitchAccountsItemBindingImpl extends SwitchAccountsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Children with ids take slots 2 to 5. Slot 0 is the ConstraintLayout root and slot 1 the
        // check box, and the constructor clears their tags.
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.info_lin, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.id, 5);
    }

    public SwitchAccountsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SwitchAccountsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single AccountInfo registered at
        // slot 0.
        super(bindingComponent, root, 1
            , (ImageFilterView) bindings[2]
            , (CheckBox) bindings[1]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.accountInfo is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.accountInfo == variableId) {
            setAccountInfo((AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable AccountInfo AccountInfo) {
        // updateRegistration moves the listener from the previous AccountInfo to this one, so
        // later change notifications arrive through onFieldChange with slot 0.
        updateRegistration(0, AccountInfo);
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfo((AccountInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountInfo(AccountInfo AccountInfo, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a change reported for a
        // single property returns false and triggers no rebind.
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
        // The flags are read and cleared together under the lock, so a change arriving during the
        // update sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInfo accountInfo = mAccountInfo;
        boolean accountInfoCheck = false;

        // Either bit triggers the update, and a null account leaves accountInfoCheck false. For
        // example, setAccountInfo(null) sets the flags to 0x1 and unchecks the box.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accountInfo != null) {
                    accountInfoCheck = accountInfo.isCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, accountInfoCheck);
        }
    }

    // dirty flags: 0x1L accountInfo changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
