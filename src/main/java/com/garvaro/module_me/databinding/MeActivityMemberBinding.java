/*
 * Typed holder for fifteen views of me_activity_member: a TitleBar, a Switch, an ImageView, four
 * LinearLayouts and eight TextViews. The subclass finds them by id and passes them to the
 * protected constructor, which stores each in a final field. Instances come from inflate, which
 * creates the tree from the layout, or from bind, which wraps an existing tree; every overload
 * ends in one library call with the layout id, and the overloads without a component use the
 * default one.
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
 * Typed binding for me_activity_member: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.LinearLayout llGiftVip;

  @NonNull
  public final android.widget.TextView taskCentreItem;

  @NonNull
  public final android.widget.LinearLayout llInviteFriends;

  @NonNull
  public final android.widget.LinearLayout llHelpCenter;

  @NonNull
  public final android.widget.TextView changePasswordItem;

  /**
   * The Switch keeps its checked state in the view itself; nothing in this binding observes or
   * sets it.
   */
  @NonNull
  public final android.widget.Switch switchFilePermission;

  @NonNull
  public final android.widget.LinearLayout llKeyDetails;

  @NonNull
  public final android.widget.TextView courseItem;

  @NonNull
  public final android.widget.TextView taskRedPoint;

  @NonNull
  public final android.widget.TextView tvUsedKeyCount;

  @NonNull
  public final android.widget.ImageView ivVipStatus;

  @NonNull
  public final android.widget.TextView tvVipDesc;

  @NonNull
  public final android.widget.TextView tvKeyCount;

  /**
   * Parameter order is slot order 1 to 15 in the subclass, so adding a view means inserting it
   * here, in the field list and in the subclass's casts at the same position.
   */
  protected MeActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView tvOpenVip,
      android.widget.LinearLayout llGiftVip,
      android.widget.TextView taskCentreItem,
      android.widget.LinearLayout llInviteFriends,
      android.widget.LinearLayout llHelpCenter,
      android.widget.TextView changePasswordItem,
      android.widget.Switch switchFilePermission,
      android.widget.LinearLayout llKeyDetails,
      android.widget.TextView courseItem,
      android.widget.TextView taskRedPoint,
      android.widget.TextView tvUsedKeyCount,
      android.widget.ImageView ivVipStatus,
      android.widget.TextView tvVipDesc,
      android.widget.TextView tvKeyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvOpenVip = tvOpenVip;
    this.llGiftVip = llGiftVip;
    this.taskCentreItem = taskCentreItem;
    this.llInviteFriends = llInviteFriends;
    this.llHelpCenter = llHelpCenter;
    this.changePasswordItem = changePasswordItem;
    this.switchFilePermission = switchFilePermission;
    this.llKeyDetails = llKeyDetails;
    this.courseItem = courseItem;
    this.taskRedPoint = taskRedPoint;
    this.tvUsedKeyCount = tvUsedKeyCount;
    this.ivVipStatus = ivVipStatus;
    this.tvVipDesc = tvVipDesc;
    this.tvKeyCount = tvKeyCount;
  }

  @NonNull
  public static MeActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityMemberBinding>inflateInternal(inflater, R.layout.me_activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the top view's layout parameters are dropped and the caller must
    // add the root to a hierarchy.
    return ViewDataBinding.<MeActivityMemberBinding>inflateInternal(inflater, R.layout.me_activity_member, null, false, component);
  }

  public static MeActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the layout id passed here, and the result is cast to
    // this type.
    return (MeActivityMemberBinding)bind(component, view, R.layout.me_activity_member);
  }
}
