/*
 * Abstract data binding for item_file_details, holding the layout's RelativeLayout root and seven
 * child views, among them a PhotoView, a JzvdStdSpeed and a VideoView. Callers get an instance
 * only through the static inflate and bind factories. Those factories delegate to ViewDataBinding
 * with the layout id, and the library builds the concrete subclass, which looks the views up and
 * passes them to the constructor here. Overloads without a component argument fill in
 * DataBindingUtil's default component and call the deprecated overloads that take one.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.garlator.lib_base.jzvd.JzvdStdSpeed;
import com.lxj.xpopup.photoview.PhotoView;

public abstract class ItemFileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardModule;

  @NonNull
  public final FrameLayout flModule;

  @NonNull
  public final JzvdStdSpeed jzModuleView;

  @NonNull
  public final FrameLayout markerDown;

  @NonNull
  public final PhotoView pvModule;

  /**
   * In the concrete subclass this is slot 0 of the mapped views, which is the inflated root
   * itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final VideoView vvModule;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields this binding watches, handed on to ViewDataBinding.
   */
  public ItemFileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardModule, FrameLayout flModule, JzvdStdSpeed jzModuleView, FrameLayout markerDown,
      PhotoView pvModule, RelativeLayout rootView, TextView tvModule, VideoView vvModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardModule = cardModule;
    this.flModule = flModule;
    this.jzModuleView = jzModuleView;
    this.markerDown = markerDown;
    this.pvModule = pvModule;
    this.rootView = rootView;
    this.tvModule = tvModule;
    this.vvModule = vvModule;
  }

  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false under the default component, so
    // the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileDetailsBinding>inflateInternal(inflater, R.layout.item_file_details, null, false, component);
  }

  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take its layout parameters from it even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemFileDetailsBinding>inflateInternal(inflater, R.layout.item_file_details, root, attachToRoot, component);
  }

  public static ItemFileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the concrete class from the layout id, so the view must be the root of
    // an item_file_details layout for the cast to succeed.
    return (ItemFileDetailsBinding)bind(component, view, R.layout.item_file_details);
  }
}
