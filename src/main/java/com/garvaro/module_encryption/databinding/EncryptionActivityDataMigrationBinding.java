/*
 * Holds typed references to the three views of the data migration layout: a TitleBar from the
 * com.hjq.bar library and two RelativeLayouts. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then pass
 * R.layout.encryption_activity_data_migration to inflateInternal or bind and cast the result to
 * this type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.hjq.bar.TitleBar;

public abstract class EncryptionActivityDataMigrationBinding extends ViewDataBinding {

    /**
     * The subclass must pass views in the order titleBar, localButton, usbButton. The two
     * RelativeLayouts share a type, so swapping them would not fail at the cast.
     */
    public EncryptionActivityDataMigrationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TitleBar titleBar, RelativeLayout localButton,
            RelativeLayout usbButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.localButton = localButton;
        this.usbButton = usbButton;
    }

    @NonNull
    public final TitleBar titleBar;

    /**
     * A RelativeLayout rather than a Button; clicks have to be handled on the container.
     */
    @NonNull
    public final RelativeLayout localButton;

    @NonNull
    public final RelativeLayout usbButton;

    @NonNull
    public static EncryptionActivityDataMigrationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates a detached tree: parent null, attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityDataMigrationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityDataMigrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (EncryptionActivityDataMigrationBinding) inflateInternal(inflater, R.layout.encryption_activity_data_migration, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityDataMigrationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EncryptionActivityDataMigrationBinding) inflateInternal(inflater, R.layout.encryption_activity_data_migration, null, false, component);
    }

    public static EncryptionActivityDataMigrationBinding bind(@NonNull View view) {
        // For a tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionActivityDataMigrationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for view.
        return (EncryptionActivityDataMigrationBinding) bind(component, view, R.layout.encryption_activity_data_migration);
    }
}
