/*
 * Binds the password-login layout to a LoginViewModel: changes on the model side set bits in
 * mDirtyFlags and request a rebind, and executeBindings refreshes only the views those bits cover.
 * The account and password EditTexts write typed text back into the model through two
 * InverseBindingListeners, and the model's change notifications return as new dirty bits. Slots 0,
 * 1 and 2 watch the password-login enabled flag, the account field and the password field. Because
 * the constructor ends with invalidateAll, the first pass binds every value and attaches both text
 * watchers.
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

public class LoginActivityPassWordBindingImpl extends LoginActivityPassWordBinding {

    /**
     * No included layouts, so mapping creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to bindings indices 4 to 11. Indices 0 to 3 are the root and the bound
     * views, found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.areaCode, 4);
        sViewsWithIds.put(R.id.getCode, 5);
        sViewsWithIds.put(R.id.register, 6);
        sViewsWithIds.put(R.id.server_content, 7);
        sViewsWithIds.put(R.id.check, 8);
        sViewsWithIds.put(R.id.tvModuleTextHint, 9);
        sViewsWithIds.put(R.id.tv_server, 10);
        sViewsWithIds.put(R.id.tv_privide, 11);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called after the account EditText changes, through the watcher that executeBindings
        // attaches. A null model or a null account field discards the edit. Otherwise set()
        // notifies slot 1, bit 0x2 is marked, and the rebind's setText sees equal content and
        // leaves the view alone, so no loop forms.
        @Override
        public void onChange() {
            // copy the edited account text back into the view model
            String textString = TextViewBindingAdapter.getTextString(LoginActivityPassWordBindingImpl.this.accountEdit);
            LoginViewModel viewModel = LoginActivityPassWordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.getAccount();
                if (viewModelAccount != null) {
                    viewModelAccount.set(textString);
                }
            }
        }
    };
    /**
     * Mirrors the account listener for passwordEdit, writing into getPassword(); the write returns
     * as bit 0x4.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited password text back into the view model
            String textString = TextViewBindingAdapter.getTextString(LoginActivityPassWordBindingImpl.this.passwordEdit);
            LoginViewModel viewModel = LoginActivityPassWordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings fills 12 slots from the root, one per view that the constructor below casts.
     */
    public LoginActivityPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 sizes the observable slot table. The arguments follow the parent's parameter list:
     * account receives slot 2, password slot 1, the login view slot 3 and the container slot 0.
     * Each cast fails with a ClassCastException if the layout puts a different view type at that
     * index.
     */
    public LoginActivityPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (CheckBox) bindings[8]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                );
        // These tags were needed only while mapBindings located the views, and are set back to
        // null.
        this.accountEdit.setTag(null);
        this.containerLayout.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);

        // Attaches this binding to the root view so the binding can be looked up from that view
        // again.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass reads every observable
        // and attaches the watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it. The bit sits inside every read mask and is the only bit
     * that attaches the watchers, so all pending partial bits are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No included bindings, so any nonzero flag means pending work.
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
     * Only BR.viewModel is handled; other ids return false with no effect. A non-LoginViewModel
     * value under that id fails the cast.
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
     * Bit 0x8 lies in all three read masks, so the next pass re-reads everything from the new
     * model while keeping the current watchers, which look up mViewModel each time they fire. A
     * null model leaves null texts and a disabled button at alpha 0.5.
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
     * Dispatches a change from an observable registered by updateRegistration, identified by its
     * slot. A true result makes the base class request a rebind, and an unknown slot returns
     * false.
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
     * ObservableBoolean.set notifies with BR._all, which marks 0x1. Other ids are ignored.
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
     * Marks 0x2 on a whole-field account change, selecting the 0x1a read and the account setText.
     */
    private boolean handleAccountChange(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 on a whole-field password change, selecting the 0x1c read and the password
     * setText.
     */
    private boolean handlePasswordChange(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits, reads only what they select, re-registers the observables and updates
     * the views. Example: a typed password sets 0x4. Then 0x4 & 0x1c is nonzero while 0x4 & 0x19
     * and 0x4 & 0x1a are zero, so only passwordEdit receives setText and the button and account
     * field are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a change that arrives mid-pass set new bits for
        // the next pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountGet = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelAccount = null;
        ObservableField<String> viewModelPassword = null;
        LoginViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        float viewModelEnabledFloat10F05F = 0.0f;
        ObservableBoolean viewModelEnabled = null;

        // 0x1f covers bits 0 to 4, so every input change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines enabled (0x1), viewModel (0x8) and invalidateAll (0x10); the value
            // here comes from getPasswordLoginEnabled.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getPasswordLoginEnabled();
                }
                // Re-points slot 0 to the current observable, or clears it when that observable is
                // null, so a replaced model's field stops notifying.
                updateRegistration(0, viewModelEnabled);


                // With no model or no field the value stays false, giving a disabled button at
                // alpha 0.5.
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
        // Uses the read mask, so the text is the value just read, or null, which empties the
        // field.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        // Only full invalidations attach the watchers: the constructor's first pass and each later
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setAlpha exists from API 11; older builds only get setEnabled.
            if (getBuildSdkInt() >= 11) {
                 this.loginButton.setAlpha(viewModelEnabledFloat10F05F);
            }
            this.loginButton.setEnabled(viewModelEnabledGet);
        }
        // Same mask as the password read; a missing model or field writes null text.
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
