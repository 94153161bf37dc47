/*
 * Abstract binding type for the issue categorization item layout. It holds an ImageView and a
 * TextView as final fields that the subclass supplies through the constructor. The static inflate
 * and bind overloads pass R.layout.me_issue_categorization_item to ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Typed binding for me_issue_categorization_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeIssueCategorizationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * The two views have different types, so passing them in the wrong order fails to compile.
   */
  protected MeIssueCategorizationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
  }

  @NonNull
  public static MeIssueCategorizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the deprecated overload with the default component, giving the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeIssueCategorizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, which then only supplies
    // layout params. With attachToRoot true, it is added to root, which must be non-null.
    return ViewDataBinding.<MeIssueCategorizationItemBinding>inflateInternal(inflater, R.layout.me_issue_categorization_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeIssueCategorizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeIssueCategorizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout attributes are not resolved against a container.
    return ViewDataBinding.<MeIssueCategorizationItemBinding>inflateInternal(inflater, R.layout.me_issue_categorization_item, null, false, component);
  }

  public static MeIssueCategorizationItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeIssueCategorizationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from me_issue_categorization_item.
    return (MeIssueCategorizationItemBinding)bind(component, view, R.layout.me_issue_categorization_item);
  }
}
