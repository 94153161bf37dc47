/*
 * Keeps the forget-password views and a LoginViewModel in step in both directions. Eight
 * observable values from the model are each registered in a numbered slot. A change in slot N
 * reaches onFieldChange and sets dirty bit 1<<N; setViewModel sets 0x100 and invalidateAll sets
 * 0x200. executeBindings takes and clears those bits, re-reads only the values whose bit (or
 * 0x100/0x200) is set, and writes them into the views. Text typed into the four EditTexts flows
 * back through inverse listeners into the matching ObservableFields, and the two icon clicks are
 * routed to model methods by source id.
 */
package com.garvaro.module_login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garvaro.module_login.BR;
import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;
import com.hjq.bar.TitleBar;

import com.garvaro.module_login.generated.callback.OnClickListener;

public class LoginActivityForgetPasswordBindingImpl extends LoginActivityForgetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their index in the bindings array.
     * The bound views take indices 0 to 9, found through their tags, and the constructor clears
     * those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.areaCode, 11);
        sViewsWithIds.put(R.id.getCode, 12);
    }
    /**
     * Bound views that are reachable only through these fields. Index 7 gets its background color
     * from the input-valid flag, and index 8 gets its visibility from the same flag.
     */
    @NonNull
    public final View mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Created once in the constructor with source ids 2 and 1, which _internalCallbackOnClick uses
     * to tell the clear-phone click from the eye click.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;
    /**
     * The inverse half of the two-way phone binding: each text change in phoneInput is written
     * into the model's phone field. It reads mViewModel at call time, so it keeps working after
     * setViewModel swaps the model, and it does nothing while the model or the field is null.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPhone();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * The same pattern for passwordInput and the model's password field.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPassword();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Watches confirmPasswordInput and writes to the model's confirm-password field, with the same
     * null guards.
     */
    public InverseBindingListener passwordInput2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getConfirmPassword();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * The same pattern for codeInput and getCode().
     */
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(codeInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getCode();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };

    /**
     * A bit set of pending work. Bits 0x1 to 0x80 each mark one observable slot, 0x100 marks a new
     * model and 0x200 a full invalidate. It starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x200 before any pass runs. Every read and write in this
     * class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public LoginActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: indices 0 to 9 hold bound views and 10 to 12 hold
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LoginActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that executeBindings registers (0 to 7). Each cast
        // depends on the index order that mapBindings produces for this layout; for example,
        // bindings[1] is codeInput and bindings[12] is getCodeButton.
        super(bindingComponent, root, 8
            , (ImageView) bindings[6]
            , (EditText) bindings[5]
            , (TextView) bindings[11]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (TitleBar) bindings[10]
            );
        // The tags that marked the bound views for mapBindings are not needed once the array is
        // built. setRootTag then ties the root view to this binding.
        this.clearPhoneIcon.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.containerLayout.setTag(null);
        this.eyeIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which is the pass that attaches the text watchers
        // and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 sits inside every mask in executeBindings (each
                // is 0x3xx), so this bit alone forces every value to be recomputed, and it is the
                // only bit that attaches the listeners.
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is also in every 0x3xx mask, so a new model refreshes all eight values and
            // re-registers every slot. It does not re-attach the listeners, because they read
            // mViewModel when they fire.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is fixed by updateRegistration in executeBindings. Slot 0 holds the password
        // field, 1 the code, 2 the confirm password, 3 getPhoneVisible, 4
        // getConfirmPasswordVisible, 5 the phone, 6 getInputValid and 7 getConfirmEnabled.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onCodeTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onConfirmChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onEyeStateChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onPasswordVisibleChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onPhoneTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onToggleChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCodeTextChanged(ObservableField<String> ViewModelCode, int fieldId) {
        // Only BR._all counts, which is the id ObservableField and ObservableBoolean send on
        // set(). Any other id returns false and triggers no rebind. Slot 0 sets bit 0x1, so the
        // next pass re-reads the password field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmChanged(ObservableField<String> ViewModelConfirm, int fieldId) {
        // Slot 1 is the code field, so bit 0x2 refreshes codeInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(ObservableField<String> ViewModelPassword, int fieldId) {
        // Slot 2 is the confirm-password field, so bit 0x4 refreshes that input and eyeIcon's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEyeStateChanged(ObservableBoolean ViewModelEyeState, int fieldId) {
        // Slot 3 is getPhoneVisible, so bit 0x8 refreshes phoneInput's input type and
        // clearPhoneIcon's drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordVisibleChanged(ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        // Slot 4 is getConfirmPasswordVisible, so bit 0x10 refreshes eyeIcon's drawable and the
        // confirm input's type.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneTextChanged(ObservableField<String> ViewModelPhone, int fieldId) {
        // Slot 5 is the phone field, so bit 0x20 refreshes phoneInput and the clear icon's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleChanged(ObservableBoolean ViewModelToggle, int fieldId) {
        // Slot 6 is getInputValid, so bit 0x40 refreshes the views at index 7 and 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Slot 7 is getConfirmEnabled, so bit 0x80 refreshes the confirm button.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model. With a null model each
        // block that runs still registers null in its slot and keeps its default or false result.
        LoginViewModel viewModel = mViewModel;
        String passwordText = null;
        String codeText = null;
        String confirmPasswordText = null;
        String phoneText = null;
        int eyeIconVisibility = 0;
        int clearPhoneIconVisibility = 0;
        int phoneInputType = 0;
        int confirmPasswordInputType = 0;
        Drawable clearPhoneIconDrawable = null;
        Drawable eyeIconDrawable = null;
        int lineColor = 0;
        int errorVisibility = 0;
        float confirmAlpha = 0.0f;
        boolean confirmEnabled = false;

        // The extra flag bits set below only record which branch was taken; they are not read afterwards.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Runs on bit 0x1, a new model or a full invalidate. updateRegistration points slot 0
            // at the current password field, or drops the slot when the field is null, so a later
            // set() on that field comes back through onFieldChange.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getPassword();
                }
                updateRegistration(0, field);
                if (field != null) {
                    passwordText = field.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getCode();
                }
                updateRegistration(1, field);
                if (field != null) {
                    codeText = field.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getConfirmPassword();
                }
                updateRegistration(2, field);
                if (field != null) {
                    confirmPasswordText = field.get();
                }
                String trimmed = null;
                if (confirmPasswordText != null) {
                    trimmed = confirmPasswordText.trim();
                }
                // Example: "ab" counts as not empty and the eye icon shows (0, VISIBLE). "  "
                // trims to "" and hides it (8, GONE). A null text leaves trimmed null, which this
                // test treats as not empty, so the icon shows.
                boolean notEmpty = !(trimmed != null ? trimmed.isEmpty() : false);
                dirtyFlags |= notEmpty ? 0x80000L : 0x40000L;
                eyeIconVisibility = notEmpty ? 0 : 8;
            }
            // The phone-visible flag picks both phoneInput's input type and whether clearPhoneIcon
            // shows the eyes_open or the eyes_close drawable.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean visible = null;
                if (viewModel != null) {
                    visible = viewModel.getPhoneVisible();
                }
                updateRegistration(3, visible);
                boolean visibleGet = false;
                if (visible != null) {
                    visibleGet = visible.get();
                }
                dirtyFlags |= visibleGet ? 0x22000L : 0x11000L;
                // 145: visible password text, 129: hidden password text
                phoneInputType = visibleGet ? 145 : 129;
                clearPhoneIconDrawable = visibleGet
                        ? AppCompatResources.getDrawable(clearPhoneIcon.getContext(),
                        com.garlator.lib_base.R.drawable.icon_module_eyes_open)
                        : AppCompatResources.getDrawable(clearPhoneIcon.getContext(),
                        com.garlator.lib_base.R.drawable.icon_module_eyes_close);
            }
            // The same choice, driven by slot 4, for the confirm-password input and eyeIcon.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean visible = null;
                if (viewModel != null) {
                    visible = viewModel.getConfirmPasswordVisible();
                }
                updateRegistration(4, visible);
                boolean visibleGet = false;
                if (visible != null) {
                    visibleGet = visible.get();
                }
                dirtyFlags |= visibleGet ? 0x8800000L : 0x4400000L;
                eyeIconDrawable = visibleGet
                        ? AppCompatResources.getDrawable(eyeIcon.getContext(),
                        com.garlator.lib_base.R.drawable.icon_module_eyes_open)
                        : AppCompatResources.getDrawable(eyeIcon.getContext(),
                        com.garlator.lib_base.R.drawable.icon_module_eyes_close);
                confirmPasswordInputType = visibleGet ? 145 : 129;
            }
            // The clear icon shows only when the trimmed phone text is not empty. The null rule is
            // the same as for the confirm text, so a null phone counts as not empty.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> field = null;
                if (viewModel != null) {
                    field = viewModel.getPhone();
                }
                updateRegistration(5, field);
                if (field != null) {
                    phoneText = field.get();
                }
                String trimmed = null;
                if (phoneText != null) {
                    trimmed = phoneText.trim();
                }
                boolean notEmpty = !(trimmed != null ? trimmed.isEmpty() : false);
                dirtyFlags |= notEmpty ? 0x2000000L : 0x1000000L;
                clearPhoneIconVisibility = notEmpty ? 0 : 8;
            }
            // When the input is valid, the view at index 7 gets the first color resource and the
            // text at index 8 becomes INVISIBLE, keeping its layout space. When it is invalid, or
            // there is no model, the second color is used and the text is VISIBLE.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean valid = null;
                if (viewModel != null) {
                    valid = viewModel.getInputValid();
                }
                updateRegistration(6, valid);
                boolean validGet = false;
                if (valid != null) {
                    validGet = valid.get();
                }
                dirtyFlags |= validGet ? 0x800L : 0x400L;
                lineColor = getColorFromResource(mboundView7,
                        validGet ? com.garlator.lib_base.R.color._DFDFDF : com.garlator.lib_base.R.color._FF3B30);
                dirtyFlags |= !validGet ? 0x200000L : 0x100000L;
                errorVisibility = !validGet ? View.VISIBLE : View.INVISIBLE;
            }
            // Enabled gives alpha 1.0. Disabled, which is also the result with no model, gives 0.5
            // and a button that ignores clicks.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean enabled = null;
                if (viewModel != null) {
                    enabled = viewModel.getConfirmEnabled();
                }
                updateRegistration(7, enabled);
                if (enabled != null) {
                    confirmEnabled = enabled.get();
                }
                dirtyFlags |= confirmEnabled ? 0x8000L : 0x4000L;
                confirmAlpha = confirmEnabled ? 1.0f : 0.5f;
            }
        }
        // Each write below uses the same mask as the block that computed its value, so every value
        // written in this pass was computed in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            this.clearPhoneIcon.setVisibility(clearPhoneIconVisibility);
            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text. Echoing a value the inverse listener just stored therefore does not reset the
            // cursor or start a loop.
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        // Only a full invalidate attaches the four text watchers and the two click listeners. They
        // read mViewModel when they fire, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {
            this.clearPhoneIcon.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            this.eyeIcon.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, passwordInput2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.clearPhoneIcon, clearPhoneIconDrawable);
            // getBuildSdkInt gates these calls by API level: setInputType needs level 3 and
            // setAlpha needs level 11.
            if (getBuildSdkInt() >= 3) {
                this.phoneInput.setInputType(phoneInputType);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.eyeIcon.setVisibility(eyeIconVisibility);
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.eyeIcon, eyeIconDrawable);
            if (getBuildSdkInt() >= 3) {
                this.confirmPasswordInput.setInputType(confirmPasswordInputType);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(confirmAlpha);
            }
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Converters wraps the color int in a ColorDrawable before it becomes the background.
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(lineColor));
            this.mboundView8.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, codeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each generated OnClickListener in the constructor: 1 comes
        // from eyeIcon and 2 from clearPhoneIcon. Clicks are dropped while no model is set.
        LoginViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onEyeIconClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClearPhoneIconClick();
                }
                break;
            }
        }
    }
}
