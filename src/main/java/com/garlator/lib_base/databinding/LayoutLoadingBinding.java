/*
 * Binds the loading layout layout_loading, which exposes no child views. bind only checks the root
 * and casts it, so the binding is just a typed handle to the NestedScrollView.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import com.garlator.lib_base.R;

/**loading 数据加载中布局*/
public final class LayoutLoadingBinding implements androidx.viewbinding.ViewBinding {

    /** 根布局 单位: NestedScrollView */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public LayoutLoadingBinding(
    @androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static LayoutLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root itself comes back. Attaching needs a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutLoadingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The parameter is annotated NonNull, but a caller can still pass null; this turns that
        // case into a NullPointerException with the message rootView.
        if (rootView == null) {
        throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a NestedScrollView.
        return new LayoutLoadingBinding((androidx.core.widget.NestedScrollView) rootView);
    }
}
