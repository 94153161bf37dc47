/*
 * Binds a code-login layout to a LoginViewModel through dirty bits held in mDirtyFlags: model-side
 * changes set bits and request a rebind, and executeBindings applies only what those bits cover.
 * The account and password EditTexts report typing through two InverseBindingListeners that write
 * into the model's fields, and the resulting notifications come back as new bits. The enabled
 * flag, the account field and the password field are watched in local slots 0, 1 and 2, which
 * onFieldChange maps to per-field handlers. The constructor finishes with invalidateAll, so the
 * first pass binds every value and attaches the text watchers.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;

import com.garvaro.module_login.BR;

public class LoginActivityLoginCodeBindingSw600dpImpl extends LoginActivityLoginCodeBinding {

    /**
     * No included layouts, so no nested bindings are built during mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its fixed index (4 to 12) in the bindings array. Indices 0 to 3 are
     * the root and the bound views, located by binding tag during mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.areaCode, 4);
        sViewsWithIds.put(R.id.getCode, 5);
        sViewsWithIds.put(R.id.pwdLogin, 6);
        sViewsWithIds.put(R.id.register, 7);
        sViewsWithIds.put(R.id.server_content, 8);
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.tvModuleTextHint, 10);
        sViewsWithIds.put(R.id.tv_server, 11);
        sViewsWithIds.put(R.id.tv_privide, 12);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires after the account EditText's text changes, through the watcher that
        // executeBindings attaches. If the view model or its account field is null the edit is
        // dropped. Otherwise set() notifies slot 1, bit 0x2 is marked, and the rebind writes the
        // same text back, which TextViewBindingAdapter.setText ignores when nothing differs, so no
        // loop forms.
        @Override
        public void onChange() {
            // copy the edited account text back into the view model
            String textString = TextViewBindingAdapter.getTextString(LoginActivityLoginCodeBindingSw600dpImpl.this.accountEdit);
            LoginViewModel viewModel = LoginActivityLoginCodeBindingSw600dpImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.getAccount();
                if (viewModelAccount != null) {
                    viewModelAccount.set(textString);
                }
            }
        }
    };
    /**
     * Works like the account listener, but reads passwordEdit and writes into getPassword(), which
     * comes back as bit 0x4.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited password text back into the view model
            String textString = TextViewBindingAdapter.getTextString(LoginActivityLoginCodeBindingSw600dpImpl.this.passwordEdit);
            LoginViewModel viewModel = LoginActivityLoginCodeBindingSw600dpImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings fills 13 slots from the root: tagged views by tag, the others by the ids in
     * sViewsWithIds.
     */
    public LoginActivityLoginCodeBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable slots the base class keeps listeners for. Each cast
     * assumes the view at that index has the named type, so swapping a view type in the layout
     * throws a ClassCastException here. The argument order must follow the parent constructor's
     * parameter order.
     */
    public LoginActivityLoginCodeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (CheckBox) bindings[9]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                );
        // The tags existed only so mapBindings could find these views; they are reset to null
        // afterwards.
        this.accountEdit.setTag(null);
        this.containerLayout.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);

        // Records this binding on the root view so looking up the binding from that view again
        // yields this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, making the first pass read all three
        // observables and attach the watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x10 falls inside the 0x19, 0x1a and 0x1c masks and is the only bit
     * that attaches the watchers, so this forces a complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, a nonzero flag word is the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; for any other id nothing changes. A value of the wrong
     * type under BR.viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs to all three read masks, so a new model causes enabled, account and password
     * to be re-read. Because 0x10 is not set, the existing watchers stay attached; they read
     * mViewModel each time they fire, so they pick up the new model. Passing null leaves both
     * fields with null text and the button disabled at alpha 0.5.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Invoked when an observable registered via updateRegistration changes; localFieldId is its
     * slot (0 enabled, 1 account, 2 password). Returning true lets the base class request a
     * rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleEnabledChange((ObservableBoolean) object, fieldId);
            case 1 :
                return handleAccountChange((ObservableField<String>) object, fieldId);
            case 2 :
                return handlePasswordChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports BR._all, so every set marks bit 0x1. Other property ids return
     * false and cause no rebind.
     */
    private boolean handleEnabledChange(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-field account change marks 0x2, which selects the 0x1a read and the account setText.
     */
    private boolean handleAccountChange(ObservableField<String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-field password change marks 0x4, which selects the 0x1c read and the password
     * setText.
     */
    private boolean handlePasswordChange(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it snapshots the bits, reads only the observables they cover,
     * re-registers those observables, and then updates the views. Example: setViewModel leaves
     * dirtyFlags at 0x8, which overlaps 0x19, 0x1a and 0x1c, so all three values are re-read and
     * pushed. 0x8 & 0x10 is zero, so the watchers are not attached again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change made while the views are
        // updating sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountGet = null;
        String viewModelPasswordGet = null;
        LoginViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        float viewModelEnabledFloat10F05F = 0.0f;
        ObservableField<String> viewModelAccount = null;
        ObservableBoolean viewModelEnabled = null;
        ObservableField<String> viewModelPassword = null;

        // 0x1f spans bits 0 to 4, so any input change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines enabled (0x1), viewModel (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getCodeLoginEnabled();
                }
                // Points slot 0's listener at the current observable, or clears it when that
                // observable is null, so the old model's field stops triggering rebinds.
                updateRegistration(0, viewModelEnabled);


                // If the model or its enabled field is missing, the value stays false and the
                // alpha below becomes 0.5.
                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if(viewModelEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModelEnabled.get() ? 1.0f : 0.5f
                viewModelEnabledFloat10F05F = ((viewModelEnabledGet) ? (1.0f) : (0.5f));
            }
            // 0x1a combines account (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Slot 1 tracks whichever account field the current model returns.
                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.Account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            // 0x1c combines password (0x4), viewModel and invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.Password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Shares the read mask, so the text is the value just read, or null, which empties the
        // field, when the model or field is absent.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        // The watchers are attached only on a full invalidation: in the constructor's first pass
        // and after each explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setAlpha is available from API 11; on older builds only setEnabled applies.
            if (getBuildSdkInt() >= 11) {
                 this.loginButton.setAlpha(viewModelEnabledFloat10F05F);
            }
            this.loginButton.setEnabled(viewModelEnabledGet);
        }
        // Shares the password read mask; a missing model or field sets null text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.Account
        flag 2 (0x4L): viewModel.Password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.enabled.get() ? 1.0f : 0.5f
        flag 6 (0x40L): viewModel.enabled.get() ? 1.0f : 0.5f
    flag mapping end*/
}
