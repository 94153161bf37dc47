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
 * Exposes the views of R.layout.encryption_activity_migrate_to_local as final fields. No layout
 * variables are declared, so the class only carries view references.
 */
public abstract class EncryptionActivityMigrateToLocalBinding extends ViewDataBinding {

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
     * _localFieldCount is the number of observable slots the base class tracks. The implementation
     * passes 0. The view arguments must arrive in field order, and three of them are TextView, so
     * a swapped pair still compiles.
     */
    public EncryptionActivityMigrateToLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Inflates R.layout.encryption_activity_migrate_to_local using the given binding component.
     *
     * @param bindingComponent The binding component to use while inflating and binding the layout.
     * @param root             The parent the layout is inflated for.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_local.
     */
    @Deprecated
    @NonNull
    public static EncryptionActivityMigrateToLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params for the top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.encryption_activity_migrate_to_local, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionActivityMigrateToLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whichever component was registered app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityMigrateToLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the layout_* attributes of the top view in the
        // layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.encryption_activity_migrate_to_local without a parent, using the given
     * binding component.
     *
     * @param bindingComponent The binding component to use while inflating and binding the layout.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_local.
     */
    @Deprecated
    @NonNull
    public static EncryptionActivityMigrateToLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.encryption_activity_migrate_to_local, null, false, bindingComponent);
    }

    /**
     * Binds the provided {@code root} using the given binding component.
     *
     * @param bindingComponent The binding component to use while binding the layout.
     * @param root             The root View inflated from R.layout.encryption_activity_migrate_to_local.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_local.
     */
    @Deprecated
    public static EncryptionActivityMigrateToLocalBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from this layout. A view from another layout
        // maps to a different binding type.
        return (EncryptionActivityMigrateToLocalBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.encryption_activity_migrate_to_local);
    }

    /**
     * Binds the provided {@code root} using the default binding component.
     *
     * @param root The root View inflated from R.layout.encryption_activity_migrate_to_local.
     * @return The binding instance for R.layout.encryption_activity_migrate_to_local.
     */
    public static EncryptionActivityMigrateToLocalBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
