/*
 * Typed holder for six views of me_activity_my_qr_code_info: a TitleBar, two ImageViews, two
 * TextViews and a LinearLayout, stored once by the protected constructor. The inflate overloads
 * create the tree from the layout, the bind overloads wrap an existing one, and all of them
 * resolve through the layout id, falling back to the default component.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Typed binding for me_activity_my_qr_code_info: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityMyQrCodeInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final android.widget.LinearLayout saveLinear;

  @NonNull
  public final android.widget.ImageView ivHeadPortrait;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.ImageView qrCodeImage;

  /**
   * Parameters follow slot order 1 to 6, but the assignments below are in a different order; that
   * changes nothing because each field reads only its own parameter.
   */
  protected MeActivityMyQrCodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView saveButton,
      android.widget.LinearLayout saveLinear,
      android.widget.ImageView ivHeadPortrait,
      android.widget.TextView nickNameText,
      android.widget.ImageView qrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.nickNameText = nickNameText;
    this.qrCodeImage = qrCodeImage;
    this.titleBar = titleBar;
    this.saveButton = saveButton;
    this.saveLinear = saveLinear;
  }

  @NonNull
  public static MeActivityMyQrCodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false still uses root for the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyQrCodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityMyQrCodeInfoBinding>inflateInternal(inflater, R.layout.me_activity_my_qr_code_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMyQrCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMyQrCodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: no parent layout parameters, and the caller attaches the returned
    // root.
    return ViewDataBinding.<MeActivityMyQrCodeInfoBinding>inflateInternal(inflater, R.layout.me_activity_my_qr_code_info, null, false, component);
  }

  public static MeActivityMyQrCodeInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMyQrCodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityMyQrCodeInfoBinding)bind(component, view, R.layout.me_activity_my_qr_code_info);
  }
}
