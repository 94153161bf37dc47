/*
 * View binding for a layout whose root is a single TextView, used as a tab item label; rootView
 * and labelView hold that same TextView. inflate always inflates detached. It then adds the view
 * to the parent by hand when asked, and passes the result to bind.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaro.module_encryption.R;

public final class EncryptionCoursewareTablayoutCoustomItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView labelView;

    public EncryptionCoursewareTablayoutCoustomItemBinding(@NonNull TextView rootView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptionCoursewareTablayoutCoustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptionCoursewareTablayoutCoustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed here, so this call returns
        // the new root view itself rather than the parent.
        View root = inflater.inflate(R.layout.encryption_courseware_tablayout_coustom_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptionCoursewareTablayoutCoustomItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a TextView. The root doubles as labelView
        // because the layout has no child views.
        TextView textView = (TextView) rootView;
        return new EncryptionCoursewareTablayoutCoustomItemBinding((TextView) rootView, textView);
    }
}
