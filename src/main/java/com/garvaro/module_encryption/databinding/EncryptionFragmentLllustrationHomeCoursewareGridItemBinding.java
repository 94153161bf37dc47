/*
 * Declares the typed views of a courseware grid item: an ImageView, a SuperTextView and a
 * CardView. It also holds one bindable TreeListBean, which callers set through the abstract setter
 * and read back through getTreeListBean. Static helpers inflate
 * R.layout.encryption_fragment_lllustration_home_courseware_grid_item or bind an existing view.
 * The helpers that take no component argument forward DataBindingUtil's default component to
 * deprecated overloads that make the library call.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.garvaro.module_encryption.data.bean.TreeListBean;
import com.coorchice.library.SuperTextView;

public abstract class EncryptionFragmentLllustrationHomeCoursewareGridItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * getTreeListBean returns this field as stored. It is null until a subclass's setTreeListBean
   * assigns it.
   */
  @Bindable
  public TreeListBean mTreeListBean;

  @NonNull
  public final SuperTextView superTextView;

  /**
   * The constructor takes imageView, superTextView, cardView in that order, which differs from the
   * order of the field declarations; each is stored unchanged.
   */
  public EncryptionFragmentLllustrationHomeCoursewareGridItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView, SuperTextView superTextView,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.superTextView = superTextView;
    this.cardView = cardView;
  }

  /**
   * Each concrete subclass implements this, so what happens to the views when the bean changes
   * depends on that subclass.
   */
  public abstract void setTreeListBean(@Nullable TreeListBean treeListBean);

  @Nullable
  public TreeListBean getTreeListBean() {
    return mTreeListBean;
  }

  @NonNull
  public static EncryptionFragmentLllustrationHomeCoursewareGridItemBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentLllustrationHomeCoursewareGridItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentLllustrationHomeCoursewareGridItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_lllustration_home_courseware_grid_item, null, false, component);
  }

  @NonNull
  public static EncryptionFragmentLllustrationHomeCoursewareGridItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentLllustrationHomeCoursewareGridItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentLllustrationHomeCoursewareGridItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_lllustration_home_courseware_grid_item, root, attachToRoot, component);
  }

  public static EncryptionFragmentLllustrationHomeCoursewareGridItemBinding bindView(
      @NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentLllustrationHomeCoursewareGridItemBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view and this layout id, and the result is cast to this
    // type.
    return (EncryptionFragmentLllustrationHomeCoursewareGridItemBinding)bind(component, view, R.layout.encryption_fragment_lllustration_home_courseware_grid_item);
  }
}
