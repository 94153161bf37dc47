/*
 * Holds non-null references to fourteen views of the encryption layout and offers static factories
 * that inflate or bind that layout. The views include two RecyclerViews, three ImageViews, a
 * TabLayout from the Material Components library, a FrameLayout, a RelativeLayout and a plain
 * View. The inflate overloads that take a parent let the caller decide whether to attach to it;
 * those without one inflate detached. Every factory ends in the library's inflateInternal or bind
 * with the same layout resource and casts the result to this type. The library picks the concrete
 * class from that resource.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class EncryptionFragmentEncryptionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView lowerText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView moreText;
    // Typed as plain View, so only View methods are available through this field without a cast.
    @NonNull
    public final View divider;

    // A subclass must pass views in exactly this order. The four TextViews share a type, as do the
    // two RecyclerViews and the three ImageViews, so a swap still compiles and only shows up as
    // content in the wrong view at run time.
    @SuppressWarnings("unchecked")
    public EncryptionFragmentEncryptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView, RecyclerView listView, ImageView firstIcon
        , RelativeLayout containerLayout, ImageView secondIcon, ImageView thirdIcon
        , LinearLayout bottomLayout, RecyclerView secondList, TabLayout tabLayout
        , TextView lowerText, FrameLayout frameContainer, TextView moreText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
        this.firstIcon = firstIcon;
        this.containerLayout = containerLayout;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.bottomLayout = bottomLayout;
        this.secondList = secondList;
        this.tabLayout = tabLayout;
        this.lowerText = lowerText;
        this.frameContainer = frameContainer;
        this.moreText = moreText;
        this.divider = divider;
    }

    @NonNull
    public static EncryptionFragmentEncryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before delegating to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentEncryptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters, and the new view is not
        // added to it.
        return (EncryptionFragmentEncryptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_encryption, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionFragmentEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentEncryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches the result.
        return (EncryptionFragmentEncryptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_encryption, null, false, bindingComponent);
    }

    public static EncryptionFragmentEncryptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static EncryptionFragmentEncryptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. The layout ID lets the library choose
        // the matching concrete binding.
        return (EncryptionFragmentEncryptionBinding) bind(bindingComponent, view, R.layout.encryption_fragment_encryption);
    }
}
