/*
 * Holds non-null references to nine views of the encrypted layout and offers static factories that
 * inflate or bind that layout. The nine are a SwipeRefreshLayout, a RecyclerView, the LinearLayout
 * llModuleBottom and six TextViews. Two concrete classes in this package extend it and fill the
 * fields through the constructor, each passing the same slots in the same order. The factories
 * without a component argument use DataBindingUtil's default component, and all of them cast the
 * library result to this type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class EncryptionFragmentEncryptedBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView accredit;
    @NonNull
    public final TextView backups;
    @NonNull
    public final TextView decrypt;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final LinearLayout llModuleBottom;
    @NonNull
    public final TextView more;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    // Parameters are in alphabetical order of field name, not layout order. A subclass must match
    // this order argument by argument. Six of them share the TextView type, so a mix-up still
    // compiles and only shows as the wrong view at run time.
    @SuppressWarnings("unchecked")
    public EncryptionFragmentEncryptedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accredit, TextView backups, TextView decrypt, TextView delete
        , TextView emptyView, LinearLayout llModuleBottom, TextView more, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accredit = accredit;
        this.backups = backups;
        this.decrypt = decrypt;
        this.delete = delete;
        this.emptyView = emptyView;
        this.llModuleBottom = llModuleBottom;
        this.more = more;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static EncryptionFragmentEncryptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentEncryptedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters, and the inflated view is
        // returned unattached.
        return (EncryptionFragmentEncryptedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_encrypted, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionFragmentEncryptedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentEncryptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no container layout parameters apply.
        return (EncryptionFragmentEncryptedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_encrypted, null, false, bindingComponent);
    }

    public static EncryptionFragmentEncryptedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static EncryptionFragmentEncryptedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (EncryptionFragmentEncryptedBinding) bind(bindingComponent, view, R.layout.encryption_fragment_encrypted);
    }
}
