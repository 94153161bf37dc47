/*
 * Binds the empty-state layout layout_empty. inflate creates the tree, and bind finds the single
 * required TextView tv_empty and keeps it together with the FrameLayout root. If tv_empty is
 * missing, bind throws instead of returning a binding.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

/**无数据时展示的布局*/
public final class LayoutEmptyBinding implements androidx.viewbinding.ViewBinding {

    /** 根布局 单位: FrameLayout */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    /** 无数据时的文案说明
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmpty;

    public LayoutEmptyBinding(
    @androidx.annotation.NonNull android.widget.FrameLayout rootView,
    @androidx.annotation.NonNull android.widget.TextView tvEmpty) {
        this.rootLayout = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static LayoutEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; parent only supplies
        // LayoutParams. A null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // This local holds a resource id, not a view. With only one lookup, no labeled block is
        // needed and the failure is thrown on the spot.
        int tvEmpty;
        tvEmpty = R.id.tv_empty;
        android.widget.TextView tvEmptyView = ViewBindings.findChildViewById(rootView, tvEmpty);
        if (tvEmptyView == null) {
            String missingId = rootView.getResources().getResourceName(tvEmpty);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new LayoutEmptyBinding((android.widget.FrameLayout) rootView, tvEmptyView);
    }
}
