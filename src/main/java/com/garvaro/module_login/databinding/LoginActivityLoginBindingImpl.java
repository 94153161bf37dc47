/*
 * Keeps the phone and code EditTexts in step with LoginViewModel's two ObservableField<String>
 * values in both directions. Values flow in through executeBindings, which copies each field into
 * its EditText. Edits flow out through the two InverseBindingListeners, which copy the text back
 * into the fields. A four-bit mDirtyFlags mask, set by invalidateAll, setViewModel and
 * onFieldChange under the object's lock, decides which steps the next pass runs; text watchers are
 * attached only on a full invalidate.
 */
package com.garvaro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvaro.module_login.BR;
import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;

/**
 * Binds LoginViewModel to the phone login layout: phone and code edits both ways.
 */
public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.getCode, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.server_content, 6);
        sViewsWithIds.put(R.id.tvModuleTextHint, 7);
        sViewsWithIds.put(R.id.tv_privide, 8);
        sViewsWithIds.put(R.id.tv_server, 9);
    }

    /**
     * Runs from the watcher attached in executeBindings when the phone text changes; writes it
     * into viewModel.phone, and drops it when there is no view model or the field is null.
     */
    public InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phone);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPhone() != null) {
                viewModel.getPhone().set(textString);
            }
        }
    };
    /**
     * Same as the phone listener, for the code EditText and viewModel.code.
     */
    public InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(code);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCode() != null) {
                viewModel.getCode().set(textString);
            }
        }
    };

    public LoginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root container, which has no id entry, and slots 1 to 9 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is the phone ObservableField and index 1 the code one, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[1]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate bit 0x8; since 0x8 falls in both 0xd and 0xe, the next pass
            // refreshes both texts and also attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model: 0x4 & 0xd and 0x4 & 0xe are non-zero but 0x4 & 0x8
            // is 0, so both texts are re-read while the watchers stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object change notices (BR._all) for local fields 0 and 1; any other
        // property id or field sets no flag and returns false.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Field 0, phone, sets 0x1 and field 1, code, sets 0x2, so a phone change alone
            // updates only the phone EditText.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so changes arriving during the pass
            // set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: phone changed, view model replaced, or full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getPhone() : null;
            // Points the listener for local field 0 at the current phone field, or removes it when
            // there is none, so later set calls on that field reach onFieldChange.
            updateRegistration(0, field);
            // With no view model or no field, null is passed as the text.
            TextViewBindingAdapter.setText(this.phone, field != null ? field.get() : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule for the code field.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getCode() : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.code, field != null ? field.get() : null);
        }
        // Set only on a full invalidate; a new view model needs no new watchers because the
        // listeners read mViewModel each time they run.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeandroidTextAttrChanged);
        }
    }

    // flag 0 (0x1L): viewModel.phone, flag 1 (0x2L): viewModel.code, flag 2 (0x4L): viewModel,
    // flag 3 (0x8L): invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
