/*
 * Holds the two views of activity_file_show_by_web_view, a title bar and a FrameLayout container,
 * with factories that inflate the layout or bind an existing view through the default binding
 * component; the layout declares no variables.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityFileShowByWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flModule;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The argument order is container first, then title bar, and the subclass's casts must follow
   * it.
   */
  protected ActivityFileShowByWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flModule, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flModule = flModule;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFileShowByWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_show_by_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating anew.
   */
  public static ActivityFileShowByWebViewBinding bind(@NonNull View view) {
    return (ActivityFileShowByWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_file_show_by_web_view);
  }
}
