/*
 * Declares the binding for the identity-verification layout. It holds nine views that subclasses
 * pull from their bindings array and offers static bind and inflate entry points that all resolve
 * to R.layout.me_activity_confidentiality_identity_verification. Each non-deprecated overload
 * supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes
 * the component explicitly.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public abstract class MeActivityConfidentialityIdentityVerificationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNotCode;

    @NonNull
    public final TextView tvOnlineService;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout titleLayout;

    /**
     * Subclasses pass the views already cast from their bindings array, plus _localFieldCount, the
     * number of observable slots they track.
     */
    public MeActivityConfidentialityIdentityVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etCode, TextView tvGetCode, TextView tvHint,
        RelativeLayout backLayout, TextView tvNext, TextView tvNotCode, TextView tvOnlineService,
        TextView tvTitle, FrameLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvHint = tvHint;
        this.backLayout = backLayout;
        this.tvNext = tvNext;
        this.tvNotCode = tvNotCode;
        this.tvOnlineService = tvOnlineService;
        this.tvTitle = tvTitle;
        this.titleLayout = titleLayout;
    }

    public static MeActivityConfidentialityIdentityVerificationBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityConfidentialityIdentityVerificationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given layout id from the existing views;
        // the result is cast to this type.
        return (MeActivityConfidentialityIdentityVerificationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.me_activity_confidentiality_identity_verification);
    }

    @NonNull
    public static MeActivityConfidentialityIdentityVerificationBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates to the component overload at the end, which inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityConfidentialityIdentityVerificationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityConfidentialityIdentityVerificationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding in one step; the cast narrows
        // the result to this type.
        return (MeActivityConfidentialityIdentityVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_confidentiality_identity_verification, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MeActivityConfidentialityIdentityVerificationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached, so the
        // caller must add it to a hierarchy.
        return (MeActivityConfidentialityIdentityVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_confidentiality_identity_verification, null, false, bindingComponent);
    }
}
