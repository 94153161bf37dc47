/*
 * Typed access to the single detailsText TextView of the
 * encryption_fragment_courseware_list_details layout, with no binding variables. The inflate and
 * bind overloads route to ViewDataBinding with this layout id and default the component to
 * DataBindingUtil's. A subclass supplies the view through the constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentCoursewareListDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailsText;

    /**
     * The subclass passes the local field count and the TextView; the view is kept as given.
     */
    public EncryptionFragmentCoursewareListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsText = detailsText;
    }

    @NonNull
    public static EncryptionFragmentCoursewareListDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionFragmentCoursewareListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionFragmentCoursewareListDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both non-deprecated inflate paths end here with this layout id.
        return ViewDataBinding.<EncryptionFragmentCoursewareListDetailsBinding>inflateInternal(inflater, R.layout.encryption_fragment_courseware_list_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionFragmentCoursewareListDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the root itself.
        return ViewDataBinding.<EncryptionFragmentCoursewareListDetailsBinding>inflateInternal(inflater, R.layout.encryption_fragment_courseware_list_details, null, false, component);
    }

    public static EncryptionFragmentCoursewareListDetailsBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionFragmentCoursewareListDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to encryption_fragment_courseware_list_details.
        return (EncryptionFragmentCoursewareListDetailsBinding)bind(component, view, R.layout.encryption_fragment_courseware_list_details);
    }
}
