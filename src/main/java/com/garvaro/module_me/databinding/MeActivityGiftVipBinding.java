/*
 * Declares 39 typed view references for the gift VIP layout and the static factories that produce
 * them. inflate builds a new tree from R.layout.me_activity_gift_vip, and bind wraps an existing
 * one. Both hand off to ViewDataBinding, which returns a concrete subclass instance because this
 * class is abstract. That subclass supplies the views through the constructor, which stores them
 * in public final fields, so each binding keeps referring to the tree it was made for.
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

public abstract class MeActivityGiftVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final CheckBox alipayCheck;
    @NonNull
    public final LinearLayout alipayLin;
    @NonNull
    public final CheckBox check;
    @NonNull
    public final LinearLayout contentLin;
    @NonNull
    public final ImageView decrease;
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final ConstraintLayout detailsView;
    @NonNull
    public final ImageFilterView friendAvatar;
    @NonNull
    public final TextView friendName;
    @NonNull
    public final TextView giftRecord;
    @NonNull
    public final TextView iconVipText;
    @NonNull
    public final RelativeLayout ivBack;
    @NonNull
    public final TextView keyPack;
    /**
     * Typed as plain View, so only View methods are available without a cast. The line,
     * membersCursor and viewline fields are typed the same way.
     */
    @NonNull
    public final View keyPackCursor;
    @NonNull
    public final LinearLayout keyPackLin;
    @NonNull
    public final View line;
    @NonNull
    public final View membersCursor;
    @NonNull
    public final TextView membershipPackage;
    @NonNull
    public final SuperTextView pay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout selectFriendLin;
    @NonNull
    public final LinearLayout serverContent;
    @NonNull
    public final SuperTextView step1;
    @NonNull
    public final SuperTextView step2;
    @NonNull
    public final SuperTextView step3;
    @NonNull
    public final SuperTextView step4;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView tvModuleTextHint;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final TextView vPrice;
    @NonNull
    public final View viewline;
    @NonNull
    public final TextView vipCount;
    @NonNull
    public final LinearLayout vipSelectLin;
    @NonNull
    public final CheckBox weChatCheck;
    @NonNull
    public final LinearLayout wechatPayLin;

    /**
     * The 39 views arrive in the same order as the fields are declared, so passing them in any
     * other order puts views under the wrong names.
     */
    public MeActivityGiftVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView add, CheckBox alipayCheck, LinearLayout alipayLin, CheckBox check,
        LinearLayout contentLin, ImageView decrease, TextView details, TextView detailsText,
        ConstraintLayout detailsView, ImageFilterView friendAvatar, TextView friendName,
        TextView giftRecord, TextView iconVipText, RelativeLayout ivBack, TextView keyPack,
        View keyPackCursor, LinearLayout keyPackLin, View line, View membersCursor,
        TextView membershipPackage, SuperTextView pay, RecyclerView recyclerView,
        NestedScrollView scrollView, LinearLayout selectFriendLin, LinearLayout serverContent,
        SuperTextView step1, SuperTextView step2, SuperTextView step3, SuperTextView step4,
        TextView title, FrameLayout titleLayout, TextView tvModuleTextHint, TextView tvServer,
        TextView vPrice, View viewline, TextView vipCount, LinearLayout vipSelectLin,
        CheckBox weChatCheck, LinearLayout wechatPayLin) {
        // The superclass constructor runs before any view field is assigned, so those fields are
        // still null while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.alipayCheck = alipayCheck;
        this.alipayLin = alipayLin;
        this.check = check;
        this.contentLin = contentLin;
        this.decrease = decrease;
        this.details = details;
        this.detailsText = detailsText;
        this.detailsView = detailsView;
        this.friendAvatar = friendAvatar;
        this.friendName = friendName;
        this.giftRecord = giftRecord;
        this.iconVipText = iconVipText;
        this.ivBack = ivBack;
        this.keyPack = keyPack;
        this.keyPackCursor = keyPackCursor;
        this.keyPackLin = keyPackLin;
        this.line = line;
        this.membersCursor = membersCursor;
        this.membershipPackage = membershipPackage;
        this.pay = pay;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectFriendLin = selectFriendLin;
        this.serverContent = serverContent;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvModuleTextHint = tvModuleTextHint;
        this.tvServer = tvServer;
        this.vPrice = vPrice;
        this.viewline = viewline;
        this.vipCount = vipCount;
        this.vipSelectLin = vipSelectLin;
        this.weChatCheck = weChatCheck;
        this.wechatPayLin = wechatPayLin;
    }

    @NonNull
    public static MeActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil.getDefaultComponent() and forwards to the two-argument
        // overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Applies the same defaulting as above, forwarding to the four-argument overload with the
        // given parent settings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the tree is added to root. Otherwise root,
        // when given, only supplies layout parameters.
        return ViewDataBinding.<MeActivityGiftVipBinding>inflateInternal(inflater, R.layout.me_activity_gift_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the tree is neither attached nor given a container's layout
        // parameters.
        return ViewDataBinding.<MeActivityGiftVipBinding>inflateInternal(inflater, R.layout.me_activity_gift_vip, null, false, component);
    }

    public static MeActivityGiftVipBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityGiftVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating new views, and
        // casts the result to this type.
        return (MeActivityGiftVipBinding)bind(component, view, R.layout.me_activity_gift_vip);
    }
}
