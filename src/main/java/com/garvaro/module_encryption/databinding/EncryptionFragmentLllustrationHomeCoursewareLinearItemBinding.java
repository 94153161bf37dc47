/*
 * Declares the view fields and the bindable TreeListBean item shared by both linear item bindings
 * in this document, plus static factories for the
 * encryption_fragment_lllustration_home_courseware_linear_item layout. The subclasses implement
 * setItem and fill the views. Each factory goes through ViewDataBinding.inflateInternal or bind
 * with that layout id and casts the result to this type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;
import com.garvaro.module_encryption.data.bean.TreeListBean;
import com.coorchice.library.SuperTextView;

public abstract class EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final SuperTextView updateTag;

    /**
     * Holds the last bean passed to setItem by a subclass; getItem returns it as is, and it may be
     * null.
     */
    @Bindable
    public TreeListBean mItem;

    @NonNull
    public final CardView cardView;

    /**
     * The view arguments are the slots a subclass picked from its bindings array, and
     * _localFieldCount tells the base class how many observed objects to track.
     */
    public EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, SuperTextView updateTag, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.updateTag = updateTag;
        this.cardView = cardView;
    }

    @Nullable
    public TreeListBean getItem() {
        return mItem;
    }

    /**
     * Implementations register the bean for change callbacks, mark it dirty and schedule a rebind;
     * null is accepted.
     */
    public abstract void setItem(@Nullable TreeListBean item);

    @NonNull
    public static EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null root with attachToRoot false, so the inflated view gets no layout params
        // from a container and is not attached.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies only layout params; with true, the
        // inflated view is also added to the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Every inflate overload ends here, with this fixed layout id.
        return (EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_lllustration_home_courseware_linear_item, root, attachToRoot, _bindingComponent);
    }

    public static EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding)bind(bindingComponent, view, R.layout.encryption_fragment_lllustration_home_courseware_linear_item);
    }
}
