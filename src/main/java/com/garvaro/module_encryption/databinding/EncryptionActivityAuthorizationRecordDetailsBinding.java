/*
 * Holds references to the views of the encryption_activity_authorization_record_details layout and
 * supplies inflate and bind factories for it. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * either inflates through ViewDataBinding.inflateInternal or binds through ViewDataBinding's
 * static bind, using this layout id. A concrete subclass resolves the eighteen views and passes
 * them to the constructor, which assigns each once to a final field.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.coorchice.library.SuperTextView;

public abstract class EncryptionActivityAuthorizationRecordDetailsBinding extends ViewDataBinding {
  /**
   * An ImageFilterView from the ConstraintLayout utilities, which is itself an ImageView subclass.
   */
  @NonNull
  public final ImageFilterView accepterImg;

  @NonNull
  public final TextView accepterNickName;

  @NonNull
  public final LinearLayout bottomLin;

  /**
   * cancelAuthorization and extensionAuthorization are both SuperTextView instances from the
   * coorchice library, not plain TextViews.
   */
  @NonNull
  public final SuperTextView cancelAuthorization;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final SuperTextView extensionAuthorization;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView id;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView limitSetting;

  /**
   * Each field ending in Lin is a LinearLayout, while limitSetting, restrictedMode and
   * restrictedState are TextViews. The LinearLayouts share a type, so the constructor cannot catch
   * them being passed in the wrong order.
   */
  @NonNull
  public final LinearLayout limitSettingLin;

  @NonNull
  public final TextView restrictedMode;

  @NonNull
  public final LinearLayout restrictedModeLin;

  @NonNull
  public final TextView restrictedState;

  @NonNull
  public final LinearLayout restrictedStateLin;

  @NonNull
  public final LinearLayout rlModuleLocation;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Parameters follow field declaration order exactly. With eighteen views and many repeated
   * types, the compiler only checks types, so positional mistakes among the TextViews or
   * LinearLayouts compile without error.
   */
  public EncryptionActivityAuthorizationRecordDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageFilterView accepterImg, TextView accepterNickName,
      LinearLayout bottomLin, SuperTextView cancelAuthorization, TextView createTime, SuperTextView extensionAuthorization,
      TextView fileName, TextView id, RelativeLayout ivBack, TextView limitSetting,
      LinearLayout limitSettingLin, TextView restrictedMode, LinearLayout restrictedModeLin,
      TextView restrictedState, LinearLayout restrictedStateLin, LinearLayout rlModuleLocation, TextView title,
      FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accepterImg = accepterImg;
    this.accepterNickName = accepterNickName;
    this.bottomLin = bottomLin;
    this.cancelAuthorization = cancelAuthorization;
    this.createTime = createTime;
    this.extensionAuthorization = extensionAuthorization;
    this.fileName = fileName;
    this.id = id;
    this.ivBack = ivBack;
    this.limitSetting = limitSetting;
    this.limitSettingLin = limitSettingLin;
    this.restrictedMode = restrictedMode;
    this.restrictedModeLin = restrictedModeLin;
    this.restrictedState = restrictedState;
    this.restrictedStateLin = restrictedStateLin;
    this.rlModuleLocation = rlModuleLocation;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root argument serves as the parent, and attachToRoot chooses whether the inflated root
    // is also added to it.
    return ViewDataBinding.<EncryptionActivityAuthorizationRecordDetailsBinding>inflateInternal(inflater, R.layout.encryption_activity_authorization_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the result detached, with no layout parameters from a parent.
    return ViewDataBinding.<EncryptionActivityAuthorizationRecordDetailsBinding>inflateInternal(inflater, R.layout.encryption_activity_authorization_record_details, null, false, component);
  }

  public static EncryptionActivityAuthorizationRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityAuthorizationRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from encryption_activity_authorization_record_details, since
    // the cast expects that layout's binding class.
    return (EncryptionActivityAuthorizationRecordDetailsBinding)bind(component, view, R.layout.encryption_activity_authorization_record_details);
  }
}
