package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.hjq.bar.TitleBar;

/**
 * Exposes the views of R.layout.encryption_activity_migrate_to_usb as final fields. No layout
 * variables are declared, so the class only carries view references.
 */
public abstract class EncryptionActivityMigrateToUsbBinding extends ViewDataBinding {

    @NonNull
    public final TextView localSize;
    @NonNull
    public final TextView migrateToUsb;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView usbSize;

    /**
     * _localFieldCount tells the base class how many observable slots to track, and the
     * implementation passes 0. Three arguments share the type TextView, so a swapped order
     * compiles silently.
     */
    public EncryptionActivityMigrateToUsbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView localSize, TextView migrateToUsb, ProgressBar progressBar, RecyclerView recyclerView,
            TitleBar titleBar, TextView usbSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localSize = localSize;
        this.migrateToUsb = migrateToUsb;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.usbSize = usbSize;
    }

    /**
     * Inflates R.layout.encryption_activity_migrate_to_usb using the given binding component.
     *
     * @param bindingComponent The binding component to use while inflating and binding the layout.
     * @param root             The parent the layout is inflated for.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_usb.
     */
    @Deprecated
    @NonNull
    public static EncryptionActivityMigrateToUsbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only provides layout
        // params for the top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.encryption_activity_migrate_to_usb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionActivityMigrateToUsbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityMigrateToUsbBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes of the top view are ignored by LayoutInflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.encryption_activity_migrate_to_usb without a parent, using the given
     * binding component.
     *
     * @param bindingComponent The binding component to use while inflating and binding the layout.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_usb.
     */
    @Deprecated
    @NonNull
    public static EncryptionActivityMigrateToUsbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.encryption_activity_migrate_to_usb, null, false, bindingComponent);
    }

    /**
     * Binds the provided {@code root} using the given binding component.
     *
     * @param bindingComponent The binding component to use while binding the layout.
     * @param root             The root View inflated from R.layout.encryption_activity_migrate_to_usb.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_usb.
     */
    @Deprecated
    public static EncryptionActivityMigrateToUsbBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast is valid only for a root inflated from this layout. Any other layout maps to a
        // different binding class.
        return (EncryptionActivityMigrateToUsbBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.encryption_activity_migrate_to_usb);
    }

    /**
     * Binds the provided {@code root} using the default binding component.
     *
     * @param root The root View inflated from R.layout.encryption_activity_migrate_to_usb.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_usb.
     */
    public static EncryptionActivityMigrateToUsbBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
