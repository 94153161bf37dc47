/*
 * Holds direct references to ten views of the encryption_fragment_new_home_courseware layout: the
 * header, top and bottom layouts, the title and hint text, a progress bar, a swipe-refresh layout,
 * a recycler view, an empty-state image and a frame container. No bindable variables are declared,
 * so callers work with these views through the fields. Every static inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with that layout id and casts the result to
 * this type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentNewHomeCoursewareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final FrameLayout frameContainer;

    public EncryptionFragmentNewHomeCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, RelativeLayout headerLayout, LinearLayout bottomLayout, TextView titleView, ProgressBar progressBar, RecyclerView recyclerView, ImageView emptyImage, SwipeRefreshLayout refreshLayout, TextView hintView, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.hintView = hintView;
        this.frameContainer = frameContainer;
    }

    @NonNull
    public static EncryptionFragmentNewHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EncryptionFragmentNewHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static EncryptionFragmentNewHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EncryptionFragmentNewHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // All inflate overloads end here, using the fixed layout id of this screen.
        return (EncryptionFragmentNewHomeCoursewareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_new_home_courseware, root, attachToRoot, _bindingComponent);
    }

    public static EncryptionFragmentNewHomeCoursewareBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EncryptionFragmentNewHomeCoursewareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EncryptionFragmentNewHomeCoursewareBinding)bind(bindingComponent, view, R.layout.encryption_fragment_new_home_courseware);
    }
}
