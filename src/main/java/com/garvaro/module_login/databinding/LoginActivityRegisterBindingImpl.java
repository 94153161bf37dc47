/*
 * Keeps the register form and a LoginViewModel in step both ways, using a bit set of dirty flags
 * so only views whose source changed are rebuilt. Each observable is watched under a fixed local
 * id from 0 to 7, and its change notification sets its bit; the view model has bit 0x100 and a
 * full reset has 0x200. requestRebind later runs executeBindings, which snapshots the flags,
 * re-reads and re-registers dirty observables, and writes only the views whose mask overlaps the
 * snapshot. Typed text flows back through four inverse listeners.
 */
package com.garvaro.module_login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;

import com.garvaro.module_login.BR;
import com.garvaro.module_login.generated.callback.OnClickListener;

/**
 * Binds LoginViewModel's eight observable fields to the register form. Clicks on the two image
 * buttons come back through OnClickListener source ids.
 */
public class LoginActivityRegisterBindingImpl extends LoginActivityRegisterBinding implements OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views without binding expressions to slots 10 to 17 of the bindings array, after
   * the ten slots filled from views found through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 10);
    sViewsWithIds.put(R.id.areaCode, 11);
    sViewsWithIds.put(R.id.getCode, 12);
    sViewsWithIds.put(R.id.server_content, 13);
    sViewsWithIds.put(R.id.check, 14);
    sViewsWithIds.put(R.id.tvModuleTextHint, 15);
    sViewsWithIds.put(R.id.tv_server, 16);
    sViewsWithIds.put(R.id.tv_privide, 17);
  }

  /**
   * Slot 7 of the bindings array, with no public field; its background colour follows the agree
   * flag.
   */
  @NonNull
  public final View mboundView7;

  /**
   * Slot 8; it is shown while agree is false and hidden while agree is true, keeping its space.
   */
  @NonNull
  public final TextView mboundView8;

  /**
   * Fires source id 2, which _internalCallbackOnClick turns into onClearPhoneClick; it is attached
   * to clearPhoneButton.
   */
  @Nullable
  public final View.OnClickListener clearClickListener;

  /**
   * Fires source id 1, which is forwarded as onPasswordToggleClick; it is attached to
   * passwordToggleButton.
   */
  @Nullable
  public final View.OnClickListener eyeClickListener;

  /**
   * Bits 0x1 to 0x80 mark the eight watched observables in local-id order, 0x100 the view model
   * and 0x200 a full rebind. The methods below read and write it under synchronized(this). It
   * starts with every bit set until the constructor's invalidateAll replaces it with 0x200.
   */
  public long mDirtyFlags = -1L;

  public LoginActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sizes the bindings array at 18: slots 0 to 9 come from tagged views and slots 10 to 17 come
    // from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public LoginActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 8 matches ids 0 to 7 used by updateRegistration and onFieldChange.
    // The slot-to-argument order here is what ties each public field to its layout view.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (com.hjq.bar.TitleBar) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        );
    // Mapping is done, so the binding tags used to find these views are cleared.
    this.clearPhoneButton.setTag(null);
    this.phoneEditText.setTag(null);
    this.passwordEditText.setTag(null);
    this.rootLayout.setTag(null);
    this.passwordToggleButton.setTag(null);
    this.submitButton.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.codeEditText.setTag(null);
    this.inviteCodeEditText.setTag(null);
    // Tags the root with this binding so later lookups from the root view find it instead of
    // creating a second one.
    setRootTag(root);
    // listeners
    this.clearClickListener = new OnClickListener(this, 2);
    this.eyeClickListener = new OnClickListener(this, 1);
    // Schedules the first full pass, which reads every observable and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x200 alone is enough because every view mask in
        // executeBindings includes it.
        mDirtyFlags = 512L;
    }
    // Binding is deferred to a later frame; executePendingBindings forces it sooner.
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
    // Only the viewModel id is accepted, and a value that is not a LoginViewModel throws
    // ClassCastException in the cast. Any other id returns false, so the caller can tell the
    // variable does not belong to this binding.
    if (BR.viewModel == variableId) {
      setViewModel((com.garvaro.module_login.ui.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvaro.module_login.ui.LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x100 is part of every view mask, so a new model, even null, makes the next pass
      // re-read all eight observables. With null, each updateRegistration gets null and drops the
      // old listener.
      mDirtyFlags |= 0x100L;
    }
    // Lets observers of the binding's own bindable property see the new model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id handed to updateRegistration, so these cases must match the
    // registrations in executeBindings: 0 password, 1 inviteCode, 2 code, 3 confirmVisible, 4
    // passwordVisible, 5 phone, 6 agree, 7 submitEnabled.
    switch (localFieldId) {
      case 0 :
        return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onInviteCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onConfirmVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onPasswordVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onAgreeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    // Only ids 0 to 7 are ever registered; false means nothing is rebound.
    return false;
  }
  private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> password, int fieldId) {
    // Whole-object notifications such as the one ObservableField.set sends (BR._all) mark bit 0x1.
    // Any other field id is ignored, and false tells the caller no rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onInviteCodeChanged(androidx.databinding.ObservableField<java.lang.String> inviteCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> code, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onConfirmVisibleChanged(androidx.databinding.ObservableBoolean confirmVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onPasswordVisibleChanged(androidx.databinding.ObservableBoolean passwordVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> phone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onAgreeChanged(androidx.databinding.ObservableBoolean agree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onEnabledChanged(androidx.databinding.ObservableBoolean enabled, int fieldId) {
    // Same rule for the submitEnabled observable; its bit 0x80 feeds the 0x380 mask that drives
    // the submit button.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change arriving while views are being written sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once so every branch uses the same model even if setViewModel runs during the pass.
    LoginViewModel viewModel = mViewModel;
    String passwordText;
    int passwordToggleVisibility;
    int phoneInputType;
    Drawable clearPhoneDrawable;
    String phoneText;
    int agreeBackgroundColor;
    Drawable passwordToggleDrawable;
    int agreeHintVisibility;
    float submitAlpha;
    String codeText;
    int clearPhoneVisibility;
    boolean submitEnabled;
    int codeInputType;
    String inviteCodeText;
    // 0x3ff covers all ten flag bits; when none is set, every derived value takes its default from
    // the final else branch.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      // Each mask is the field's own bit plus 0x100 and 0x200. For example, typing a password sets
      // only 0x1, and 0x1 & 0x301 is non-zero, so this branch runs while each other branch falls
      // to its default.
      if ((dirtyFlags & 0x301L) != 0L) {
        ObservableField<String> password = viewModel != null ? viewModel.getPassword() : null;
        // Moves local id 0 onto the current observable and drops the listener on any earlier one;
        // a null observable just removes it.
        updateRegistration(0, password);
        passwordText = password != null ? password.get() : null;
      } else {
        passwordText = null;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        ObservableField<String> inviteCode = viewModel != null ? viewModel.getInviteCode() : null;
        updateRegistration(1, inviteCode);
        inviteCodeText = inviteCode != null ? inviteCode.get() : null;
      } else {
        inviteCodeText = null;
      }
      long codeDirty = dirtyFlags & 0x304L;
      clearPhoneVisibility = View.GONE;
      if (codeDirty != 0L) {
        ObservableField<String> code = viewModel != null ? viewModel.getCode() : null;
        updateRegistration(2, code);
        codeText = code != null ? code.get() : null;
        String trimmedCode = codeText != null ? codeText.trim() : null;
        // A null code counts as present: trimmedCode is null, the ternary yields false and hasCode
        // is true. Only text that trims to empty hides the toggle; for example, "  " trims to ""
        // and gives GONE.
        boolean hasCode = !(trimmedCode != null ? trimmedCode.isEmpty() : false);
        if (codeDirty != 0L) {
          dirtyFlags |= hasCode ? 0x80000L : 0x40000L;
        }
        // passwordToggleButton's visibility comes from the code text, not from a password field.
        passwordToggleVisibility = hasCode ? View.VISIBLE : View.GONE;
      } else {
        codeText = null;
        passwordToggleVisibility = 0;
      }
      long confirmDirty = dirtyFlags & 0x308L;
      // 145: visible-password text, 129: hidden-password text
      codeInputType = 129;
      if (confirmDirty != 0L) {
        ObservableBoolean confirmVisible = viewModel != null ? viewModel.getConfirmVisible() : null;
        updateRegistration(3, confirmVisible);
        // A missing observable reads as false, which gives the hidden input type and the
        // closed-eye icon.
        boolean confirmShown = confirmVisible != null ? confirmVisible.get() : false;
        if (confirmDirty != 0L) {
          dirtyFlags |= confirmShown ? 0x22000L : 0x11000L;
        }
        // This one flag drives both phoneEditText's input type and clearPhoneButton's icon.
        phoneInputType = confirmShown ? 145 : 129;
        clearPhoneDrawable = confirmShown
            ? AppCompatResources.getDrawable(clearPhoneButton.getContext(),
                com.garlator.lib_base.R.drawable.icon_module_eyes_open)
            : AppCompatResources.getDrawable(clearPhoneButton.getContext(),
                com.garlator.lib_base.R.drawable.icon_module_eyes_close);
      } else {
        clearPhoneDrawable = null;
        phoneInputType = 0;
      }
      long passwordVisibleDirty = dirtyFlags & 0x310L;
      if (passwordVisibleDirty != 0L) {
        ObservableBoolean passwordVisible = viewModel != null ? viewModel.getPasswordVisible() : null;
        updateRegistration(4, passwordVisible);
        // passwordShown picks passwordToggleButton's icon, and it switches codeEditText's input
        // type away from the 129 default set above.
        boolean passwordShown = passwordVisible != null ? passwordVisible.get() : false;
        if (passwordVisibleDirty != 0L) {
          dirtyFlags |= passwordShown ? 0x8800000L : 0x4400000L;
        }
        if (passwordShown) {
          passwordToggleDrawable = AppCompatResources.getDrawable(passwordToggleButton.getContext(),
              com.garlator.lib_base.R.drawable.icon_module_eyes_open);
        } else {
          passwordToggleDrawable = AppCompatResources.getDrawable(passwordToggleButton.getContext(),
              com.garlator.lib_base.R.drawable.icon_module_eyes_close);
        }
        if (passwordShown) {
          codeInputType = 145;
        }
      } else {
        passwordToggleDrawable = null;
        codeInputType = 0;
      }
      long phoneDirty = dirtyFlags & 0x320L;
      if (phoneDirty != 0L) {
        ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
        updateRegistration(5, phone);
        phoneText = phone != null ? phone.get() : null;
        String trimmedPhone = phoneText != null ? phoneText.trim() : null;
        // As with code, null phone text counts as present; only text that trims to empty leaves
        // clearPhoneButton at the GONE default set before the code branch.
        boolean hasPhone = !(trimmedPhone != null ? trimmedPhone.isEmpty() : false);
        if (phoneDirty != 0L) {
          dirtyFlags |= hasPhone ? 0x2000000L : 0x1000000L;
        }
        if (hasPhone) {
          clearPhoneVisibility = View.VISIBLE;
        }
      } else {
        phoneText = null;
        clearPhoneVisibility = 0;
      }
      long agreeDirty = dirtyFlags & 0x340L;
      if (agreeDirty != 0L) {
        ObservableBoolean agree = viewModel != null ? viewModel.getAgree() : null;
        updateRegistration(6, agree);
        boolean agreed = agree != null ? agree.get() : false;
        if (agreeDirty != 0L) {
          dirtyFlags |= agreed ? 0x800L : 0x400L;
        }
        // Resolves the colour through mboundView7's context: one colour resource when agreed, the
        // other when not.
        agreeBackgroundColor = ViewDataBinding.getColorFromResource(mboundView7,
            agreed ? com.garlator.lib_base.R.color._DFDFDF : com.garlator.lib_base.R.color._FF3B30);
        boolean notAgreed = !agreed;
        if ((dirtyFlags & 0x340L) != 0L) {
          dirtyFlags |= notAgreed ? 0x200000L : 0x100000L;
        }
        // INVISIBLE rather than GONE keeps the hint's space, so the form does not shift when agree
        // toggles.
        agreeHintVisibility = notAgreed ? View.VISIBLE : View.INVISIBLE;
      } else {
        agreeBackgroundColor = 0;
        agreeHintVisibility = 0;
      }
      long submitDirty = dirtyFlags & 0x380L;
      if (submitDirty != 0L) {
        // Read under local id 7; a missing observable disables the submit button.
        ObservableBoolean enabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
        updateRegistration(7, enabled);
        submitEnabled = enabled != null ? enabled.get() : false;
        if (submitDirty != 0L) {
          dirtyFlags |= submitEnabled ? 0x8000L : 0x4000L;
        }
        // Half alpha dims the button while it is disabled.
        submitAlpha = submitEnabled ? 1.0f : 0.5f;
      } else {
        submitAlpha = 0.0f;
        submitEnabled = false;
      }
    } else {
      codeInputType = 0;
      phoneText = null;
      agreeHintVisibility = 0;
      passwordText = null;
      clearPhoneDrawable = null;
      clearPhoneVisibility = 0;
      submitEnabled = false;
      codeText = null;
      submitAlpha = 0.0f;
      inviteCodeText = null;
      passwordToggleDrawable = null;
      phoneInputType = 0;
      passwordToggleVisibility = 0;
      agreeBackgroundColor = 0;
    }
    if ((dirtyFlags & 0x320L) != 0L) {
      clearPhoneButton.setVisibility(clearPhoneVisibility);
      // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
      // text that came from the phone watcher is not written back and does not loop.
      TextViewBindingAdapter.setText(phoneEditText, phoneText);
    }
    // 0x200 is only set by invalidateAll: listeners are attached once
    if ((dirtyFlags & 0x200L) != 0L) {
      clearPhoneButton.setOnClickListener(clearClickListener);
      // Each watcher calls its inverse listener after every edit, pushing the text into the
      // matching view model field.
      TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, null, phoneInverseListener);
      TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordInverseListener);
      passwordToggleButton.setOnClickListener(eyeClickListener);
      TextViewBindingAdapter.setTextWatcher(codeEditText, null, null, null, codeInverseListener);
      TextViewBindingAdapter.setTextWatcher(inviteCodeEditText, null, null, null, inviteCodeInverseListener);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(clearPhoneButton, clearPhoneDrawable);
      // getBuildSdkInt reports the running device's API level; setInputType is guarded for level 3
      // and up.
      if (ViewDataBinding.getBuildSdkInt() >= 3) {
        phoneEditText.setInputType(phoneInputType);
      }
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      TextViewBindingAdapter.setText(passwordEditText, passwordText);
    }
    if ((dirtyFlags & 0x304L) != 0L) {
      passwordToggleButton.setVisibility(passwordToggleVisibility);
      TextViewBindingAdapter.setText(codeEditText, codeText);
    }
    if ((dirtyFlags & 0x310L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(passwordToggleButton, passwordToggleDrawable);
      if (ViewDataBinding.getBuildSdkInt() >= 3) {
        codeEditText.setInputType(codeInputType);
      }
    }
    if ((dirtyFlags & 0x380L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        submitButton.setAlpha(submitAlpha);
      }
      // Enabled state is set even where alpha cannot be, so taps are still blocked on old API
      // levels.
      submitButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x340L) != 0L) {
      // Wraps the colour int in a ColorDrawable before setting it as the background.
      ViewBindingAdapter.setBackground(mboundView7, Converters.convertColorToDrawable(agreeBackgroundColor));
      mboundView8.setVisibility(agreeHintVisibility);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
      TextViewBindingAdapter.setText(inviteCodeEditText, inviteCodeText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // Id 1 comes from eyeClickListener and id 2 from clearClickListener; other ids do nothing, and
    // a click with no view model set is dropped.
    if (sourceId != 1) {
      if (sourceId == 2) {
        LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onClearPhoneClick();
        }
      }
    } else {
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onPasswordToggleClick();
      }
    }
  }

  // Inverse Binding Event Handlers
  public InverseBindingListener phoneInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each edit to phoneEditText. Writing the field notifies local id 5, which marks
      // 0x20 and schedules a pass that rewrites only the phone-driven views.
      String text = TextViewBindingAdapter.getTextString(phoneEditText);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // With a null model or a null field, the typed text stays only in the view.
        ObservableField<String> phone = viewModel.getPhone();
        if (phone != null) {
          phone.set(text);
        }
      }
    }
  };
  /**
   * Same flow from passwordEditText into password, local id 0.
   */
  public InverseBindingListener passwordInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(passwordEditText);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> password = viewModel.getPassword();
        if (password != null) {
          password.set(text);
        }
      }
    }
  };
  /**
   * From codeEditText into code, local id 2; the rebind it causes can also change
   * passwordToggleButton's visibility.
   */
  public InverseBindingListener codeInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(codeEditText);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> code = viewModel.getCode();
        if (code != null) {
          code.set(text);
        }
      }
    }
  };
  /**
   * From inviteCodeEditText into inviteCode, local id 1; only the invite code view is rewritten.
   */
  public InverseBindingListener inviteCodeInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(inviteCodeEditText);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> inviteCode = viewModel.getInviteCode();
        if (inviteCode != null) {
          inviteCode.set(text);
        }
      }
    }
  };
}
