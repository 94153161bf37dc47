/*
 * Holds typed references to the views of the encryption_activity_encryption_auth layout and offers
 * static entry points that either inflate that layout or attach to a view tree already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in the library's bind with that id, so callers get a ready binding
 * without naming a concrete subclass. Subclasses hand in the views in constructor order and handle
 * dirty tracking. This class declares no bindable variables, so the binding only gives access to
 * views.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.hjq.bar.TitleBar;

public abstract class EncryptionActivityEncryptionAuthBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, like every view field here, so the same view object
   * stays bound for the life of the binding.
   */
  @NonNull
  public final EditText contactSearchEt;

  @NonNull
  public final CardView cardModuleHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView moduleHeadImage;

  @NonNull
  public final LinearLayout moduleSearchLayout;

  @NonNull
  public final LinearLayout moduleSearchAnswerLayout;

  @NonNull
  public final LinearLayout moduleHeadLayout;

  /**
   * Two RecyclerView fields of the same type: only their position in the constructor call decides
   * which view each one gets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView choiceRecyclerView;

  @NonNull
  public final ImageView searchFriendIcon;

  @NonNull
  public final RelativeLayout searchRelativeLayout;

  @NonNull
  public final TextView moduleCancelText;

  @NonNull
  public final TextView moduleNicknameText;

  @NonNull
  public final TextView moduleSearchAnswerText;

  @NonNull
  public final TextView moduleShareLaterText;

  @NonNull
  public final TextView moduleSubmitText;

  @NonNull
  public final TextView moduleSurnameText;

  @NonNull
  public final TextView moduleToShareText;

  /**
   * Takes every view already cast to its type. Subclass calls must follow this parameter order
   * exactly, because views of the same type (seven TextViews, three LinearLayouts, two ImageViews,
   * two RecyclerViews) would be swapped silently rather than failing a cast.
   */
  public EncryptionActivityEncryptionAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contactSearchEt, CardView cardModuleHead, TitleBar titleBar,
      ImageView moduleHeadImage, LinearLayout moduleSearchLayout,
      LinearLayout moduleSearchAnswerLayout, LinearLayout moduleHeadLayout,
      RecyclerView recyclerView, RecyclerView choiceRecyclerView, ImageView searchFriendIcon,
      RelativeLayout searchRelativeLayout, TextView moduleCancelText,
      TextView moduleNicknameText, TextView moduleSearchAnswerText, TextView moduleShareLaterText,
      TextView moduleSubmitText, TextView moduleSurnameText, TextView moduleToShareText) {
    // _localFieldCount is the number of observable fields the base class tracks; both subclasses
    // pass zero because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSearchEt = contactSearchEt;
    this.cardModuleHead = cardModuleHead;
    this.titleBar = titleBar;
    this.moduleHeadImage = moduleHeadImage;
    this.moduleSearchLayout = moduleSearchLayout;
    this.moduleSearchAnswerLayout = moduleSearchAnswerLayout;
    this.moduleHeadLayout = moduleHeadLayout;
    this.recyclerView = recyclerView;
    this.choiceRecyclerView = choiceRecyclerView;
    this.searchFriendIcon = searchFriendIcon;
    this.searchRelativeLayout = searchRelativeLayout;
    this.moduleCancelText = moduleCancelText;
    this.moduleNicknameText = moduleNicknameText;
    this.moduleSearchAnswerText = moduleSearchAnswerText;
    this.moduleShareLaterText = moduleShareLaterText;
    this.moduleSubmitText = moduleSubmitText;
    this.moduleSurnameText = moduleSurnameText;
    this.moduleToShareText = moduleToShareText;
  }

  @NonNull
  public static EncryptionActivityEncryptionAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then inflates with no parent and attachToRoot false, so
    // the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityEncryptionAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityEncryptionAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.encryption_activity_encryption_auth and returns the binding the library
    // creates for it, typed by the explicit generic argument.
    return ViewDataBinding.<EncryptionActivityEncryptionAuthBinding>inflateInternal(inflater, R.layout.encryption_activity_encryption_auth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityEncryptionAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same path as above with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<EncryptionActivityEncryptionAuthBinding>inflateInternal(inflater, R.layout.encryption_activity_encryption_auth, null, false, bindingComponent);
  }

  public static EncryptionActivityEncryptionAuthBinding bind(@NonNull View view) {
    // For a view tree that was inflated from this layout some other way, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityEncryptionAuthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view really came from encryption_activity_encryption_auth, the id
    // passed on here.
    return (EncryptionActivityEncryptionAuthBinding)bind(bindingComponent, view, R.layout.encryption_activity_encryption_auth);
  }
}
