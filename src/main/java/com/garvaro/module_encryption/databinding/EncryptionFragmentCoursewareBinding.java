/*
 * Typed access to the RecyclerView and SwipeRefreshLayout of the encryption_fragment_courseware
 * layout, with no binding variables. Every inflate and bind overload reaches ViewDataBinding with
 * this layout id. Those without a component use DataBindingUtil's default. Two subclasses in this
 * package extend it, and each passes the views through the constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentCoursewareBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The two views are stored exactly as passed. Subclasses give them in the order RecyclerView,
     * then SwipeRefreshLayout.
     */
    public EncryptionFragmentCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static EncryptionFragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component on to the deprecated overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionFragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionFragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses this layout id and honours root and attachToRoot as given.
        return ViewDataBinding.<EncryptionFragmentCoursewareBinding>inflateInternal(inflater, R.layout.encryption_fragment_courseware, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionFragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached; attaching the root is left to the caller.
        return ViewDataBinding.<EncryptionFragmentCoursewareBinding>inflateInternal(inflater, R.layout.encryption_fragment_courseware, null, false, component);
    }

    public static EncryptionFragmentCoursewareBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionFragmentCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from encryption_fragment_courseware.
        return (EncryptionFragmentCoursewareBinding)bind(component, view, R.layout.encryption_fragment_courseware);
    }
}
