/*
 * Holds typed references to the views of the main_activity_main layout, with static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in inflateInternal with the layout id. Every bind overload ends in the inherited bind
 * lookup, so callers receive a concrete subclass instance typed as this abstract class. The public
 * final fields are set once in the constructor and are then only read. The class declares no data
 * variables, so it is used purely for view lookup.
 */
package com.garvaro.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvaro.module_main.R;

/**
 * Which inflated view lands in which field is decided by the subclass that calls the constructor;
 * this class only stores what it is given.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactsRedIcon;

  @NonNull
  public final ImageView ivAddressList;

  @NonNull
  public final ImageView ivEncryption;

  @NonNull
  public final ImageView ivMyself;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final TextView meRedIcon;

  @NonNull
  public final TextView messageRedIcon;

  @NonNull
  public final ConstraintLayout rlAddressList;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEncryption;

  @NonNull
  public final ConstraintLayout rlMyself;

  @NonNull
  public final ConstraintLayout rlTalk;

  @NonNull
  public final LinearLayout tabButtonZone;

  @NonNull
  public final TextView tvAddressList;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvMyself;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The base class gets the binding component, the root view and the count of observed local
   * fields before any view is stored. Callers must pass views already cast to the declared types,
   * because the fields are final and cannot be reassigned later.
   */
  public MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactsRedIcon, ImageView ivAddressList, ImageView ivEncryption,
      ImageView ivMyself, ImageView ivTalk, TextView meRedIcon, TextView messageRedIcon,
      ConstraintLayout rlAddressList, RelativeLayout rlBottom, RelativeLayout rlEncryption,
      ConstraintLayout rlMyself, ConstraintLayout rlTalk, LinearLayout tabButtonZone,
      TextView tvAddressList, TextView tvEncryption, TextView tvMyself, TextView tvTalk,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRedIcon = contactsRedIcon;
    this.ivAddressList = ivAddressList;
    this.ivEncryption = ivEncryption;
    this.ivMyself = ivMyself;
    this.ivTalk = ivTalk;
    this.meRedIcon = meRedIcon;
    this.messageRedIcon = messageRedIcon;
    this.rlAddressList = rlAddressList;
    this.rlBottom = rlBottom;
    this.rlEncryption = rlEncryption;
    this.rlMyself = rlMyself;
    this.rlTalk = rlTalk;
    this.tabButtonZone = tabButtonZone;
    this.tvAddressList = tvAddressList;
    this.tvEncryption = tvEncryption;
    this.tvMyself = tvMyself;
    this.tvTalk = tvTalk;
    this.viewPage = viewPage;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil, so the caller does not have to
    // supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the layout root detached and without parent
    // layout parameters. The caller is then responsible for adding it to a window or container.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Keeps the parent and attach flag from the caller and supplies only the default component.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to viewGroup. With false, viewGroup only
    // supplies layout parameters, following the usual LayoutInflater rules.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, viewGroup, attachToParent, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from main_activity_main, since that layout
    // id selects which implementation the lookup builds.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
