/*
 * Binds a change-password screen to a ChangePwdViewModel: eight observable fields of the view
 * model drive four text boxes, two eye icons, a tip text and a label's enabled state and alpha,
 * while four inverse listeners copy typed text back into the model. All pending work lives in the
 * 64-bit mDirtyFlags mask. Bits 0x1 to 0x80 mark the eight observed fields by local field id,
 * 0x100 marks a new view model and 0x200 marks a full invalidation. Setters and field callbacks
 * only set bits and request a rebind; executeBindings later takes and clears the mask under the
 * lock, reads only the dirty values and pushes them to views. The two eye icons send clicks
 * through generated OnClickListener ids into _internalCallbackOnClick.
 */
package com.garvaro.module_me.databinding;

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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvaro.module_me.generated.callback.OnClickListener;

import com.garvaro.module_me.BR;
import com.garvaro.module_me.R;
import com.garvaro.module_me.setting.ChangePwdViewModel;
import com.hjq.bar.TitleBar;

public class MeActivityChangePwdBindingImpl extends MeActivityChangePwdBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take the slots after the root and the
        // bound views (0 to 8), so bindings[9] to bindings[11] hold the title bar and the two text
        // views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.areaCode, 10);
        sViewsWithIds.put(R.id.getCode, 11);
    }
    // views
    @NonNull
    public final TextView tvTitle;
    // listeners
    @Nullable
    public final View.OnClickListener mBackClickListener;
    /**
     * Built in the constructor with id 1 and attached to ivToggleVisibility; mBackClickListener
     * uses id 2 and is attached to ivBackIcon.
     */
    @Nullable
    public final View.OnClickListener mEyeClickListener;
    /**
     * executeBindings attaches this inverse listener to etOldPassword. Each text change copies the
     * current text into viewModel.oldPwd, and nothing is written while the view model or that
     * field is null. When the value changes, the field notifies local field 5, which sets 0x20 and
     * schedules a rebind that writes the text back into the box.
     */
    public InverseBindingListener etOldPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.oldPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldPassword);
            // Copies mViewModel into a local so that the null checks and the write use one
            // instance.
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel.oldPwd
            ObservableField<String> oldPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                oldPwd = viewModel.getOldPwd();

                viewModelOldPwdJavaLangObjectNull = (oldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {
                    oldPwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etNewPassword into viewModel.newPwd, which executeBindings registers as
     * local field 0 (bit 0x1).
     */
    public InverseBindingListener etNewPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.newPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel.newPwd
            ObservableField<String> newPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                newPwd = viewModel.getNewPwd();

                viewModelNewPwdJavaLangObjectNull = (newPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {
                    newPwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etConfirmPassword into viewModel.confirmPwd, registered as local field 2
     * (bit 0x4).
     */
    public InverseBindingListener etConfirmPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.confirmPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel.confirmPwd
            ObservableField<String> confirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                confirm = viewModel.getConfirmPwd();

                viewModelConfirmJavaLangObjectNull = (confirm) != (null);
                if (viewModelConfirmJavaLangObjectNull) {
                    confirm.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the etHint box into viewModel.code, registered as local field 1 (bit 0x2).
     */
    public InverseBindingListener etCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etHint);
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel.code
            ObservableField<String> code = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                code = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (code) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    code.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array: tagged bound views at 0 to 8
     * and the views from sViewsWithIds at 9 to 11.
     */
    public MeActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MeActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange. bindings[7] is not passed up; this class keeps it
        // as tvTitle.
        super(bindingComponent, root, 8
            , (ImageView) bindings[6]
            , (EditText) bindings[5]
            , (TextView) bindings[10]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (TitleBar) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivBackIcon.setTag(null);
        this.etOldPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.llPasswordContainer.setTag(null);
        this.ivToggleVisibility.setTag(null);
        this.tvConfirmPasswordLabel.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etHint.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new OnClickListener(this, 2);
        mEyeClickListener = new OnClickListener(this, 1);
        // Sets the mask to 0x200, so the first executeBindings runs every block, including
        // listener and text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200. Assigning it instead of
                // OR-ing therefore drops other pending bits without losing any work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. A value of another type throws
        // ClassCastException at the cast, and any other id returns false without touching the
        // mask.
        if (BR.viewModel == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePwdViewModel ViewModel) {
        // The reference is stored before marking 0x100 so that the rebind reads the new model.
        // 0x100 lies in every read mask (0x301 to 0x380), so all eight fields are re-read and
        // re-registered against it; listener setup (0x200) is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 newPwd, 1
        // code, 2 confirmPwd, 3 eyeOldPwd, 4 eyeConfirmPwd, 5 oldPwd, 6 tipHidden, 7
        // buttonEnabled. Each helper sets bit 1 << id. For example, a change to tipHidden arrives
        // as id 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onCodeInputChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onConfirmInputChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onNewPwdInputChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onEyeNewPwdChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onEyeConfirmChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onOldPwdInputChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSubmitEnabledChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onButtonEnabledChanged((ObservableBoolean) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Returns true only for BR._all, the id that a whole-value change of an ObservableField or
     * ObservableBoolean is reported with; other ids leave the mask alone. Each helper below
     * follows this pattern with its own bit.
     */
    private boolean onCodeInputChanged(ObservableField<String> ViewModelCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmInputChanged(ObservableField<String> ViewModelConfirmInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPwdInputChanged(ObservableField<String> ViewModelNewPwdInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEyeNewPwdChanged(ObservableBoolean ViewModelEyeNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEyeConfirmChanged(ObservableBoolean ViewModelEyeConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOldPwdInputChanged(ObservableField<String> ViewModelOldPwdInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonEnabledChanged(ObservableBoolean ViewModelButtonEnabled, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePwdViewModel viewModel = mViewModel;
        String viewModelNewPwdInput;
        int confirmEyeVisibility;
        int oldPwdInputType;
        Drawable oldPwdEyeDrawable;
        String viewModelOldPwdInput;
        Drawable confirmEyeDrawable;
        int tipVisibility;
        float buttonAlpha;
        String viewModelConfirmInput;
        int confirmInputType;
        boolean buttonEnabled;
        int oldPwdEyeVisibility;
        String viewModelCodeInput;

        // 0x3ff covers all ten bits; if none is set, every output takes the defaults in the else
        // branch and no view is touched. Each group below reads its field when its own bit, 0x100
        // or 0x200 is set. For example, mask 0x301 matches when newPwd changed, the model was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.newPwd
                ObservableField<String> viewModelNewPwd = (viewModel != null) ? viewModel.getNewPwd() : null;
                // Registers the observable as local field 0, replacing any earlier one, so its
                // later changes come back through onFieldChange with id 0; a null field clears the
                // slot.
                updateRegistration(0, viewModelNewPwd);
                viewModelNewPwdInput = (viewModelNewPwd != null) ? viewModelNewPwd.get() : null;
            } else {
                viewModelNewPwdInput = null;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.code
                ObservableField<String> viewModelCode = (viewModel != null) ? viewModel.getCode() : null;
                updateRegistration(1, viewModelCode);
                viewModelCodeInput = (viewModelCode != null) ? viewModelCode.get() : null;
            } else {
                viewModelCodeInput = null;
            }

            long confirmFlags = dirtyFlags & 0x304L;
            // Preset to 8 (View.GONE); the oldPwd block lowers it to 0 (View.VISIBLE) only when
            // that text is not empty. For example, "  " trims to "" and keeps the eye hidden,
            // while "abc" shows it.
            oldPwdEyeVisibility = 8;
            if (confirmFlags != 0) {
                // read viewModel.confirmPwd
                ObservableField<String> viewModelConfirm = (viewModel != null) ? viewModel.getConfirmPwd() : null;
                updateRegistration(2, viewModelConfirm);
                viewModelConfirmInput = (viewModelConfirm != null) ? viewModelConfirm.get() : null;
                String viewModelConfirmInputStringTrim = (viewModelConfirmInput != null) ? viewModelConfirmInput.trim() : null;
                // a missing text counts as not empty
                boolean confirmNotEmpty = !(viewModelConfirmInputStringTrim != null ? viewModelConfirmInputStringTrim.isEmpty() : false);
                if (confirmFlags != 0) {
                    dirtyFlags |= confirmNotEmpty ? 0x20000L : 0x10000L;
                }
                // For example, a confirmPwd of " " trims to empty and gives 8 (gone); "x" or a
                // null field gives 0.
                confirmEyeVisibility = confirmNotEmpty ? 0 : 8;
            } else {
                viewModelConfirmInput = null;
                confirmEyeVisibility = 0;
            }

            long eyeOldPwdFlags = dirtyFlags & 0x308L;
            // Preset to 129, so the confirm box stays in hidden-password mode unless eyeConfirm is
            // true.
            confirmInputType = 129;
            if (eyeOldPwdFlags != 0) {
                // read viewModel.eyeOldPwd
                ObservableBoolean viewModelEyeOldPwd = (viewModel != null) ? viewModel.getEyeOldPwd() : null;
                updateRegistration(3, viewModelEyeOldPwd);
                boolean eyeOldPwd = (viewModelEyeOldPwd != null) ? viewModelEyeOldPwd.get() : false;
                if (eyeOldPwdFlags != 0) {
                    dirtyFlags |= eyeOldPwd ? 0x8800L : 0x4400L;
                }
                // 145: visible password text, 129: hidden password text
                oldPwdInputType = eyeOldPwd ? 145 : 129;
                // The drawables are loaded through ivBackIcon's context: the open eye when the old
                // password is shown, the closed eye otherwise.
                oldPwdEyeDrawable = eyeOldPwd ? AppCompatResources.getDrawable(this.ivBackIcon.getContext(), R.drawable.icon_module_eyes_open) :
                        AppCompatResources.getDrawable(this.ivBackIcon.getContext(), R.drawable.icon_module_eyes_close);
            } else {
                oldPwdEyeDrawable = null;
                oldPwdInputType = 0;
            }

            long eyeConfirmFlags = dirtyFlags & 0x310L;
            if (eyeConfirmFlags != 0) {
                // read viewModel.eyeConfirmPwd
                ObservableBoolean viewModelEyeConfirm = (viewModel != null) ? viewModel.getEyeConfirmPwd() : null;
                updateRegistration(4, viewModelEyeConfirm);
                // A null view model or field reads as false, so the confirm box falls back to
                // hidden text with the closed eye.
                boolean eyeConfirm = (viewModelEyeConfirm != null) ? viewModelEyeConfirm.get() : false;
                if (eyeConfirmFlags != 0) {
                    dirtyFlags |= eyeConfirm ? 0x2200000L : 0x1100000L;
                }
                if (eyeConfirm) {
                    confirmEyeDrawable = AppCompatResources.getDrawable(this.ivToggleVisibility.getContext(), R.drawable.icon_module_eyes_open);
                } else {
                    confirmEyeDrawable = AppCompatResources.getDrawable(this.ivToggleVisibility.getContext(), R.drawable.icon_module_eyes_close);
                }
                if (eyeConfirm) {
                    confirmInputType = 145;
                }
            } else {
                confirmEyeDrawable = null;
                confirmInputType = 0;
            }

            long oldPwdFlags = dirtyFlags & 0x320L;
            if (oldPwdFlags != 0) {
                // read viewModel.oldPwd
                ObservableField<String> viewModelOldPwd = (viewModel != null) ? viewModel.getOldPwd() : null;
                updateRegistration(5, viewModelOldPwd);
                viewModelOldPwdInput = (viewModelOldPwd != null) ? viewModelOldPwd.get() : null;
                String viewModelOldPwdInputStringTrim = (viewModelOldPwdInput != null) ? viewModelOldPwdInput.trim() : null;
                // a missing text counts as not empty
                boolean oldPwdNotEmpty = !(viewModelOldPwdInputStringTrim != null ? viewModelOldPwdInputStringTrim.isEmpty() : false);
                if (oldPwdFlags != 0) {
                    dirtyFlags |= oldPwdNotEmpty ? 0x800000L : 0x400000L;
                }
                if (oldPwdNotEmpty) {
                    oldPwdEyeVisibility = 0;
                }
            } else {
                viewModelOldPwdInput = null;
                oldPwdEyeVisibility = 0;
            }

            long tipFlags = dirtyFlags & 0x340L;
            if (tipFlags != 0) {
                // read viewModel.tipHidden
                ObservableBoolean viewModelTipHidden = (viewModel != null) ? viewModel.getTipHidden() : null;
                updateRegistration(6, viewModelTipHidden);
                // A null tipHidden counts as false, so the tip shows. The hidden case uses 4
                // (View.INVISIBLE), which keeps the tip's space in the layout. For example,
                // tipHidden true gives tipShown false, which gives 4.
                boolean tipShown = !(viewModelTipHidden != null ? viewModelTipHidden.get() : false);
                if (tipFlags != 0) {
                    dirtyFlags |= tipShown ? 0x80000L : 0x40000L;
                }
                tipVisibility = tipShown ? 0 : 4;
            } else {
                tipVisibility = 0;
            }

            long buttonFlags = dirtyFlags & 0x380L;
            if (buttonFlags != 0) {
                // read viewModel.buttonEnabled
                ObservableBoolean viewModelButtonEnabled = (viewModel != null) ? viewModel.getButtonEnabled() : null;
                updateRegistration(7, viewModelButtonEnabled);
                buttonEnabled = (viewModelButtonEnabled != null) ? viewModelButtonEnabled.get() : false;
                if (buttonFlags != 0) {
                    dirtyFlags |= buttonEnabled ? 0x2000L : 0x1000L;
                }
                // For example, buttonEnabled false gives alpha 0.5 and a disabled label; true
                // gives 1.0 and an enabled label.
                buttonAlpha = buttonEnabled ? 1.0f : 0.5f;
            } else {
                buttonAlpha = 0.0f;
                buttonEnabled = false;
            }
        } else {
            confirmInputType = 0;
            viewModelOldPwdInput = null;
            tipVisibility = 0;
            viewModelNewPwdInput = null;
            oldPwdEyeDrawable = null;
            oldPwdEyeVisibility = 0;
            buttonEnabled = false;
            viewModelConfirmInput = null;
            confirmEyeVisibility = 0;
            oldPwdInputType = 0;
            buttonAlpha = 0.0f;
            viewModelCodeInput = null;
            confirmEyeDrawable = null;
        }

        // Each view group below is written only when its own mask matched, so the defaults from
        // skipped branches never reach a view.
        if ((dirtyFlags & 0x320L) != 0) {
            this.ivBackIcon.setVisibility(oldPwdEyeVisibility);
            TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPwdInput);
        }
        // Listeners and text watchers are attached only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivBackIcon.setOnClickListener(mBackClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPwdListener);
            this.ivToggleVisibility.setOnClickListener(mEyeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.etHint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBackIcon, oldPwdEyeDrawable);
            // TextView.setInputType needs API level 3 and View.setAlpha needs API level 11, so
            // builds below those levels skip the calls.
            if(getBuildSdkInt() >= 3) {
                this.etOldPassword.setInputType(oldPwdInputType);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPwdInput);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.ivToggleVisibility.setVisibility(confirmEyeVisibility);
            TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmInput);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivToggleVisibility, confirmEyeDrawable);
            if(getBuildSdkInt() >= 3) {
                this.etConfirmPassword.setInputType(confirmInputType);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.tvConfirmPasswordLabel.setAlpha(buttonAlpha);
            }
            this.tvConfirmPasswordLabel.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // tvTitle shows or hides the tip according to viewModel.tipHidden.
            this.tvTitle.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.etHint, viewModelCodeInput);
        }
    }

    /**
     * sourceId comes from the OnClickListener built in the constructor. With a null view model
     * the click does nothing, and other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        ChangePwdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 2 comes from mBackClickListener on ivBackIcon, the old-password eye.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOldPwdEyeClick();
                }
                break;
            }
            // Id 1 comes from mEyeClickListener on ivToggleVisibility, the confirm-password eye.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirmPwdEyeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
