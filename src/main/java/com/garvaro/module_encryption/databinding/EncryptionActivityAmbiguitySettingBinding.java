/*
 * Holds typed references to the views of the encryption_activity_ambiguity_setting layout and
 * offers static factories that inflate that layout or attach to an already inflated view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.encryption_activity_ambiguity_setting. Each overload without a component argument fills
 * it in with DataBindingUtil.getDefaultComponent(). The concrete subclasses in this package
 * resolve the view slots and pass them to the constructor, which stores each view once in a final
 * field.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.coorchice.library.SuperTextView;

public abstract class EncryptionActivityAmbiguitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView demonstrationPhoto;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekLayout;

  @NonNull
  public final SuperTextView seekText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final FrameLayout titleMarginLayout;

  /**
   * Parameter order differs from field declaration order, since titleLayout comes before
   * rootLayout, so a subclass must pass views positionally in exactly this sequence. Swapping two
   * views of the same type, such as the two LinearLayouts, would still compile and would bind the
   * wrong view.
   */
  public EncryptionActivityAmbiguitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, ImageView demonstrationPhoto,
      RelativeLayout titleLayout, LinearLayout rootLayout, TextView nextButton, SeekBar seekBar,
      LinearLayout seekLayout, SuperTextView seekText, TextView title,
      FrameLayout titleMarginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.demonstrationPhoto = demonstrationPhoto;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.seekBar = seekBar;
    this.seekLayout = seekLayout;
    this.seekText = seekText;
    this.title = title;
    this.titleMarginLayout = titleMarginLayout;
  }

  @NonNull
  public static EncryptionActivityAmbiguitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies only layout parameters, and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAmbiguitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityAmbiguitySettingBinding>inflateInternal(inflater, R.layout.encryption_activity_ambiguity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionActivityAmbiguitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityAmbiguitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityAmbiguitySettingBinding>inflateInternal(inflater, R.layout.encryption_activity_ambiguity_setting, null, false, component);
  }

  public static EncryptionActivityAmbiguitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityAmbiguitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id. The cast assumes the view was
    // inflated from encryption_activity_ambiguity_setting.
    return (EncryptionActivityAmbiguitySettingBinding)bind(component, view, R.layout.encryption_activity_ambiguity_setting);
  }
}
