/*
 * Holds typed references to the views of the encryption_activity_encryption layout together with
 * one bindable boolean, horizontal, that subclasses turn into the arrange icon's drawable. The
 * twelve view fields are filled once through the constructor. The static inflate and bind entry
 * points reach inflateInternal or the library's bind with this layout id, so callers get a ready
 * binding. The value sits in mHorizontal here, but writes go through the abstract setHorizontal so
 * a subclass can mark itself dirty and request a rebind.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

public abstract class EncryptionActivityEncryptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView compileText;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * The only view in this binding whose content both subclasses set from data: its drawable
   * follows mHorizontal.
   */
  @NonNull
  public final ImageView arrangeIcon;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Change it through setHorizontal, which also sets the dirty bit; assigning the field alone
   * leaves the icon as it was until something else triggers a full rebind. Defaults to false.
   */
  @Bindable
  public boolean mHorizontal;

  /**
   * Views arrive already cast. Subclasses must pass them in exactly this order, since the three
   * TextViews and two LinearLayouts would otherwise land in the wrong fields without any error.
   */
  public EncryptionActivityEncryptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, TextView closeText, TextView compileText,
      RelativeLayout backLayout, ImageView arrangeIcon, LinearLayout rightLayout,
      EditText searchEditText, TabLayout tabLayout, TextView titleText, FrameLayout titleLayout,
      TextView cancelText, ViewPager viewPager) {
    // Subclasses pass zero local fields because no observable object is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeText = closeText;
    this.compileText = compileText;
    this.backLayout = backLayout;
    this.arrangeIcon = arrangeIcon;
    this.rightLayout = rightLayout;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.cancelText = cancelText;
    this.viewPager = viewPager;
  }

  /**
   * Each subclass stores the value, sets its 0x1 dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setHorizontal(boolean horizontal);

  public boolean isHorizontal() {
    // Returns the stored value even if executeBindings has not yet applied it to the icon.
    return mHorizontal;
  }

  @NonNull
  public static EncryptionActivityEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged: true adds the inflated tree to root, false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.encryption_activity_encryption and returns the binding created for it.
    return ViewDataBinding.<EncryptionActivityEncryptionBinding>inflateInternal(inflater, R.layout.encryption_activity_encryption, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<EncryptionActivityEncryptionBinding>inflateInternal(inflater, R.layout.encryption_activity_encryption, null, false, bindingComponent);
  }

  public static EncryptionActivityEncryptionBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityEncryptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from encryption_activity_encryption.
    return (EncryptionActivityEncryptionBinding)bind(bindingComponent, view, R.layout.encryption_activity_encryption);
  }
}
