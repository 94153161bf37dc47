/*
 * Binds the payment result layout layout_pay_result, which has no child fields. bind only checks
 * the root, casts it to LinearLayout and wraps it.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import com.garlator.lib_base.R;

/**支付结果布局*/
public final class LayoutPayResultBinding implements androidx.viewbinding.ViewBinding {

    /** 根布局 单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutPayResultBinding(
    @androidx.annotation.NonNull android.widget.LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static LayoutPayResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutPayResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself is returned; attaching afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_pay_result, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutPayResultBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A null root is reported as a NullPointerException with the message rootView before the
        // cast is reached.
        if (rootView == null) {
        throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new LayoutPayResultBinding((android.widget.LinearLayout) rootView);
    }
}
