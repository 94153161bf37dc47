/*
 * Holds the views of R.layout.me_activity_vip_information as public final fields and offers static
 * ways to inflate that layout or bind an existing view to it. inflate leads to
 * inflateWithComponent, and inflateWithParent to inflateWithParentAndComponent, and both end in
 * ViewDataBinding.inflateInternal. bind leads to bindWithComponent, which ends in
 * ViewDataBinding.bind. The non-deprecated entry points only add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view through the long
 * constructor, and the fields never change afterward.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_me.R;
import com.coorchice.library.SuperTextView;

@SuppressWarnings("unchecked")
public abstract class MeActivityVipInformationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    /**
     * The CheckBox fields give callers direct access to checked state; nothing in this class reads
     * or sets it.
     */
    @NonNull
    public final CheckBox cbFirst;
    @NonNull
    public final LinearLayout layoutFirst;
    /**
     * ImageFilterView comes from the ConstraintLayout utils package and is used here wherever an
     * image view is expected.
     */
    @NonNull
    public final ImageFilterView ivProfileImage;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final CheckBox cbSecond;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final ConstraintLayout layoutBenefits;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;
    /**
     * Typed as a plain View, so only generic View methods are available on it without a cast; the
     * same holds for dividerBottom and dividerMiddle.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvExpire;
    @NonNull
    public final ImageView ivCrown;
    /**
     * SuperTextView comes from com.coorchice.library, and its own API is reachable through this
     * field.
     */
    @NonNull
    public final SuperTextView stvAction;
    /**
     * A RecyclerView displays no items until a LayoutManager and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView recyclerBenefits;
    /**
     * A NestedScrollView accepts at most one direct child, so extra views have to sit inside that
     * child.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final LinearLayout layoutAgreement;

    /**
     * Parameters are in the same order as the fields, and many share a type, such as the
     * TextViews, LinearLayouts and CheckBoxes. A subclass that passes two same-typed views in
     * swapped order compiles cleanly but exposes each under the other's name.
     */
    public MeActivityVipInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAvatar, CheckBox cbFirst, LinearLayout layoutFirst,
        ImageFilterView ivProfileImage, ImageView ivBadge, CheckBox cbSecond,
        LinearLayout layoutSecond, ImageView ivArrow, TextView tvTitle, TextView tvSubtitle,
        ConstraintLayout layoutCard, TextView tvPrice, TextView tvOriginalPrice,
        ConstraintLayout layoutBenefits, LinearLayout layoutTop, RelativeLayout layoutRelative,
        ImageView ivIcon, TextView tvLabel, View dividerTop, LinearLayout layoutBottom,
        View dividerBottom, TextView tvName, TextView tvExpire, ImageView ivCrown,
        SuperTextView stvAction, RecyclerView recyclerBenefits, NestedScrollView scrollContent,
        LinearLayout layoutContainer, TextView tvNote, FrameLayout frameContent, TextView tvAmount,
        TextView tvDiscount, TextView tvHint, View dividerMiddle, TextView tvFooter,
        LinearLayout layoutFooter, CheckBox cbAgree, LinearLayout layoutAgreement) {
        // _localFieldCount sizes the base class's observer slots before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.cbFirst = cbFirst;
        this.layoutFirst = layoutFirst;
        this.ivProfileImage = ivProfileImage;
        this.ivBadge = ivBadge;
        this.cbSecond = cbSecond;
        this.layoutSecond = layoutSecond;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.layoutCard = layoutCard;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.layoutBenefits = layoutBenefits;
        this.layoutTop = layoutTop;
        this.layoutRelative = layoutRelative;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.dividerTop = dividerTop;
        this.layoutBottom = layoutBottom;
        this.dividerBottom = dividerBottom;
        this.tvName = tvName;
        this.tvExpire = tvExpire;
        this.ivCrown = ivCrown;
        this.stvAction = stvAction;
        this.recyclerBenefits = recyclerBenefits;
        this.scrollContent = scrollContent;
        this.layoutContainer = layoutContainer;
        this.tvNote = tvNote;
        this.frameContent = frameContent;
        this.tvAmount = tvAmount;
        this.tvDiscount = tvDiscount;
        this.tvHint = tvHint;
        this.dividerMiddle = dividerMiddle;
        this.tvFooter = tvFooter;
        this.layoutFooter = layoutFooter;
        this.cbAgree = cbAgree;
        this.layoutAgreement = layoutAgreement;
    }

    @NonNull
    public static MeActivityVipInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent via inflateWithComponent and the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityVipInformationBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attach flag through unchanged, adding only the default
        // component.
        return inflateWithParentAndComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityVipInformationBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // With attachToParent true and a non-null parent, the root is added to parent. The cast
        // succeeds only if the binding created for this layout is of this type.
        return (MeActivityVipInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_vip_information, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MeActivityVipInformationBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root unattached, so its XML layout
        // params are not resolved against a parent.
        return (MeActivityVipInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_vip_information, null, false, component);
    }

    /**
     * Unlike the two other abstract bindings here, the one-argument bind is the non-deprecated
     * entry point, and the component form is named bindWithComponent.
     */
    public static MeActivityVipInformationBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityVipInformationBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding.bind explicitly, so the view must already be inflated from
        // me_activity_vip_information for the cast to hold.
        return (MeActivityVipInformationBinding)ViewDataBinding.bind(component, view, R.layout.me_activity_vip_information);
    }
}
