package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * View references for R.layout.encryption_activity_notes_recycling. Several field names differ
 * from the view ids that fill them.
 */
public abstract class EncryptionActivityNotesRecyclingBinding extends ViewDataBinding {

    /**
     * Filled from the view with id compile.
     */
    @NonNull
    public final TextView compileButton;
    /**
     * Filled from the view with id completelyDelete.
     */
    @NonNull
    public final TextView completelyDeleteButton;
    /**
     * Filled from the view with id iv_back.
     */
    @NonNull
    public final RelativeLayout titleRelativeLayout;
    @NonNull
    public final LinearLayout llModuleDelete;
    /**
     * Filled from the view with id ll_right.
     */
    @NonNull
    public final LinearLayout llRight;
    /**
     * Filled from the view with id page.
     */
    @NonNull
    public final PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with id restore.
     */
    @NonNull
    public final TextView restoreButton;
    /**
     * Filled from the view with id state.
     */
    @NonNull
    public final StateLayout stateLayout;
    /**
     * Filled from the view with id title.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout titleLayout;
    /**
     * Filled from the view with id tv_cancel.
     */
    @NonNull
    public final TextView cancelText;

    /**
     * Views arrive in field order. Six parameters are TextView, so a positional swap compiles and
     * silently binds the wrong view.
     */
    public EncryptionActivityNotesRecyclingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView compileButton, TextView completelyDeleteButton, RelativeLayout titleRelativeLayout,
            LinearLayout llModuleDelete, LinearLayout llRight, PageRefreshLayout pageRefreshLayout,
            RecyclerView recyclerView, TextView restoreButton, StateLayout stateLayout, TextView titleText,
            FrameLayout titleLayout, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compileButton = compileButton;
        this.completelyDeleteButton = completelyDeleteButton;
        this.titleRelativeLayout = titleRelativeLayout;
        this.llModuleDelete = llModuleDelete;
        this.llRight = llRight;
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
        this.restoreButton = restoreButton;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.cancelText = cancelText;
    }

    /**
     * Inflates R.layout.encryption_activity_notes_recycling using the given binding component.
     *
     * @param bindingComponent The binding component to use while inflating and binding the layout.
     * @param root             The parent the layout is inflated for.
     * @return The binding instance for R.layout.encryption_activity_notes_recycling.
     */
    @Deprecated
    @NonNull
    public static EncryptionActivityNotesRecyclingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root. With false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.encryption_activity_notes_recycling, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionActivityNotesRecyclingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityNotesRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater ignores the layout_* attributes on the layout's top
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.encryption_activity_notes_recycling without a parent, using the given
     * binding component.
     *
     * @param bindingComponent The binding component to use while inflating and binding the layout.
     * @return The binding instance for R.layout.encryption_activity_notes_recycling.
     */
    @Deprecated
    @NonNull
    public static EncryptionActivityNotesRecyclingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.encryption_activity_notes_recycling, null, false, bindingComponent);
    }

    /**
     * Binds the provided {@code root} using the given binding component.
     *
     * @param bindingComponent The binding component to use while binding the layout.
     * @param root             The root View inflated from R.layout.encryption_activity_notes_recycling.
     * @return The binding instance for R.layout.encryption_activity_notes_recycling.
     */
    @Deprecated
    public static EncryptionActivityNotesRecyclingBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast assumes root came from this layout. Another layout maps to another binding
        // type.
        return (EncryptionActivityNotesRecyclingBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.encryption_activity_notes_recycling);
    }

    /**
     * Binds the provided {@code root} using the default binding component.
     *
     * @param root The root View inflated from R.layout.encryption_activity_notes_recycling.
     * @return The binding instance for R.layout.encryption_activity_notes_recycling.
     */
    public static EncryptionActivityNotesRecyclingBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
