/*
 * Gives typed access to the views of R.layout.encryption_fragment_illustration_home_courseware.
 * These include a mode button, progress bar, scroll area, a RecyclerView inside a
 * PageRefreshLayout and a StateLayout from the com.drake libraries, and the empty-state texts.
 * Each view is a final field that is set once in the constructor. The static inflate and bind
 * overloads call the ViewDataBinding helpers, and the library creates the concrete subclass for
 * the inflated layout. That subclass pulls the views from the tree and passes them up in
 * constructor order.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

public abstract class EncryptionFragmentIllustrationHomeCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final Button changeModeButton;

  @NonNull
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final NestedScrollView dataScrollView;

  @NonNull
  public final ImageFilterView mobileImage;

  @NonNull
  public final TextView onlineCustomerService;

  /**
   * A paging and refresh container from the com.drake.brv library; the subclass takes it from the
   * view with id page.
   */
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redeemCourses;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView refreshPage;

  /**
   * A StateLayout from the com.drake.statelayout library; the subclass takes it from the view with
   * id state.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Parameters must stay in the order the subclass casts its bindings array into. A mismatch puts
   * views in the wrong fields or throws ClassCastException. _localFieldCount is handed to
   * ViewDataBinding, and the subclass passes 0.
   */
  public EncryptionFragmentIllustrationHomeCoursewareBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button changeModeButton, LinearLayout emptyDataLayout,
      NestedScrollView dataScrollView, ImageFilterView mobileImage, TextView onlineCustomerService,
      PageRefreshLayout pageRefreshLayout, ProgressBar progressBar, RecyclerView recyclerView,
      TextView redeemCourses, ImageView refreshIcon, TextView refreshPage, StateLayout stateLayout,
      TextView titleText, FrameLayout titleLayout, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeModeButton = changeModeButton;
    this.emptyDataLayout = emptyDataLayout;
    this.dataScrollView = dataScrollView;
    this.mobileImage = mobileImage;
    this.onlineCustomerService = onlineCustomerService;
    this.pageRefreshLayout = pageRefreshLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.redeemCourses = redeemCourses;
    this.refreshIcon = refreshIcon;
    this.refreshPage = refreshPage;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static EncryptionFragmentIllustrationHomeCoursewareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false; the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionFragmentIllustrationHomeCoursewareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. root supplies the layout params, and the
    // view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentIllustrationHomeCoursewareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates through DataBindingUtil and
    // returns the binding the library creates for this layout id.
    return ViewDataBinding.<EncryptionFragmentIllustrationHomeCoursewareBinding>inflateInternal(inflater, R.layout.encryption_fragment_illustration_home_courseware, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentIllustrationHomeCoursewareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EncryptionFragmentIllustrationHomeCoursewareBinding>inflateInternal(inflater, R.layout.encryption_fragment_illustration_home_courseware, null, false, component);
  }

  public static EncryptionFragmentIllustrationHomeCoursewareBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentIllustrationHomeCoursewareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (EncryptionFragmentIllustrationHomeCoursewareBinding)bind(component, view, R.layout.encryption_fragment_illustration_home_courseware);
  }
}
