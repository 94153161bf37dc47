/*
 * Binds one course row to a TreeListBean. It holds six views taken from the row layout, plus the
 * bound bean. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the library's inflateInternal or bind call with the same layout
 * resource. When no component is passed, the default binding component is used. Subclasses supply
 * setBean and the step that copies bean values into the views, so this class carries only shared
 * state and entry points.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.garvaro.module_encryption.data.bean.TreeListBean;
import com.coorchice.library.SuperTextView;

public abstract class EncryptionFragmentSimpleHomeCoursewareItemBinding extends ViewDataBinding {
  /**
   * Visibility follows the bean's update count, and subclasses show it only for counts above zero.
   */
  @NonNull
  public final SuperTextView updateBadge;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView authTimeText;

  @NonNull
  public final TextView courseAmountText;

  @NonNull
  public final TextView orgNameText;

  /**
   * Bound bean; it stays null until setBean runs, and getBean hands it back without any copy or
   * check.
   */
  @Bindable
  public TreeListBean mBean;

  /**
   * Each view is stored once here from what the subclass looked up, and the fields are final.
   * _localFieldCount is the number of observable slots the subclass keeps.
   */
  public EncryptionFragmentSimpleHomeCoursewareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView updateBadge, TextView fileSizeText,
      RelativeLayout rootLayout, TextView authTimeText, TextView courseAmountText,
      TextView orgNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateBadge = updateBadge;
    this.fileSizeText = fileSizeText;
    this.rootLayout = rootLayout;
    this.authTimeText = authTimeText;
    this.courseAmountText = courseAmountText;
    this.orgNameText = orgNameText;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind rather than writing to the
   * views at once.
   */
  public abstract void setBean(@Nullable TreeListBean bean);

  @Nullable
  public TreeListBean getBean() {
    return mBean;
  }

  @NonNull
  public static EncryptionFragmentSimpleHomeCoursewareItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionFragmentSimpleHomeCoursewareItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentSimpleHomeCoursewareItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EncryptionFragmentSimpleHomeCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_simple_home_courseware_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentSimpleHomeCoursewareItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<EncryptionFragmentSimpleHomeCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_simple_home_courseware_item, null, false, bindingComponent);
  }

  public static EncryptionFragmentSimpleHomeCoursewareItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentSimpleHomeCoursewareItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EncryptionFragmentSimpleHomeCoursewareItemBinding)bind(bindingComponent, view, R.layout.encryption_fragment_simple_home_courseware_item);
  }
}
