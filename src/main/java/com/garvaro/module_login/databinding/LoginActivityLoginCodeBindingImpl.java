/*
 * Keeps the views of the code-login screen in step with a LoginViewModel in both directions. A
 * model change sets bits in mDirtyFlags and requests a rebind; executeBindings later reads only
 * the observables whose bits are set and pushes their values into the account field, the password
 * field and the login button. Text typed into the two EditTexts flows back through two
 * InverseBindingListeners, which write into the model's account and password fields, and those
 * writes return as dirty bits and a rebind. The three observables sit in local slots 0, 1 and 2,
 * and onFieldChange routes each slot to its own handler.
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

public class LoginActivityLoginCodeBindingImpl extends LoginActivityLoginCodeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expression to their slot in the bindings array (4 to 12).
     * Slots 0 to 3 are left for the root and the three bound views, which mapBindings finds by
     * their binding tags instead.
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
        // Runs after the account EditText's text changes, through the watcher that executeBindings
        // attaches. A null view model or a null account field drops the edit silently. The set()
        // call notifies slot 1, which marks bit 0x2 and schedules a rebind that writes the same
        // text back; TextViewBindingAdapter.setText skips that write when the content already
        // matches, so the two directions do not loop.
        @Override
        public void onChange() {
            // copy the edited account text back into the view model
            String textString = TextViewBindingAdapter.getTextString(LoginActivityLoginCodeBindingImpl.this.accountEdit);
            LoginViewModel viewModel = LoginActivityLoginCodeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.getAccount();
                if (viewModelAccount != null) {
                    viewModelAccount.set(textString);
                }
            }
        }
    };
    /**
     * Password counterpart of the listener above: it reads passwordEdit and writes into
     * getPassword(), so an edit here returns as bit 0x4.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited password text back into the view model
            String textString = TextViewBindingAdapter.getTextString(LoginActivityLoginCodeBindingImpl.this.passwordEdit);
            LoginViewModel viewModel = LoginActivityLoginCodeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };

    /**
     * Entry point after inflation: mapBindings walks the root and fills a 13-slot array with the
     * views it finds by tag or by the ids in sViewsWithIds.
     */
    public LoginActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 tells the base class how many observable slots to track (enabled, account, password).
     * Each cast assumes its slot holds that view type, so a layout change that swaps a view's type
     * fails here with a ClassCastException. The argument order must match the parent constructor's
     * parameter order.
     */
    public LoginActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These tags only served mapBindings' lookup, so they are cleared to null once the views
        // are found.
        this.accountEdit.setTag(null);
        this.containerLayout.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);

        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x10, so the first pass reads every
        // observable and also attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. That bit lies inside every read mask (0x19, 0x1a,
     * 0x1c) and is the only gate for attaching the watchers, so one full pass rebuilds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No included bindings exist, so any nonzero dirty bit is the only sign of pending work.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of another type passed under that id fails the cast.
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
     * Sets bit 0x8, which is in all three read masks, so the next pass re-reads enabled, account
     * and password from the new model. Bit 0x10 stays clear, so the watchers attached earlier are
     * kept; they read mViewModel when they fire and follow the swap. A null model gives null texts
     * and a disabled login button at alpha 0.5.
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
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot it was registered under. A true result makes the base class
     * schedule a rebind, and an unknown slot returns false.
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
     * ObservableBoolean.set notifies with BR._all, so a set marks bit 0x1. Any other property id
     * is ignored and returns false, so no rebind follows.
     */
    public final boolean handleEnabledChange(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 on a whole-field change of the account text, which brings in the 0x1a read and
     * the account setText.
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
     * Marks bit 0x4 on a whole-field change of the password text, which brings in the 0x1c read
     * and the password setText.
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
     * Does the pending work in one pass: it takes the dirty bits, re-reads only the observables
     * those bits cover, re-registers them in their slots, then updates the views. Example: after
     * only the enabled field changes, dirtyFlags is 0x1. Then 0x1 & 0x19 is nonzero while 0x1 &
     * 0x1a and 0x1 & 0x1c are zero, so only the button's alpha and enabled state are touched and
     * both text fields keep their content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and is handled in the next pass instead of being lost.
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

        // 0x1f is bits 0 to 4 together, so a change to any input reaches at least one read block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is enabled (0x1), viewModel (0x8) and invalidateAll (0x10) together.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getCodeLoginEnabled();
                }
                // Moves slot 0's listener onto the current observable, or clears it when the model
                // or its field is null, so the field of a replaced model no longer triggers
                // rebinds.
                updateRegistration(0, viewModelEnabled);


                // With no model or no enabled field the value stays false, and the alpha below
                // becomes 0.5.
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
            // 0x1a is account (0x2), viewModel and invalidateAll together.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Slot 1 follows the current account field the same way slot 0 follows
                    // enabled.
                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.Account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            // 0x1c is password (0x4), viewModel and invalidateAll together.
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
        // Uses the same mask as the account read, so the value is the one just read, or null when
        // the model or field is missing, which blanks the field.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        // Only a full invalidation attaches the watchers: once in the constructor's first pass and
        // again after each invalidateAll call.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setAlpha exists from API 11; below that only the enabled state is applied.
            if (getBuildSdkInt() >= 11) {
                 this.loginButton.setAlpha(viewModelEnabledFloat10F05F);
            }
            this.loginButton.setEnabled(viewModelEnabledGet);
        }
        // Same mask as the password read, so a null model or field writes null text into the
        // password field.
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
