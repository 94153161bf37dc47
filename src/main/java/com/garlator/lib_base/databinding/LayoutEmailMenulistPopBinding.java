/*
 * Gives callers typed access to the views of the popup layout layout_email_menulist_pop. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * throws on the first one that is absent; otherwise it hands every view to the constructor. The
 * instance holds only final view references, so it stays fixed to one inflated tree.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

/**邮箱菜单弹窗布局*/
public final class LayoutEmailMenulistPopBinding implements androidx.viewbinding.ViewBinding {

    /** 根布局 单位: RelativeLayout */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    /** id: add_friend_reletivelayout
    单位: RelativeLayout */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout addFriendLayout;

    /** id: add_icon
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView addIcon;

    /** id: moer_icon
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView moreIcon;

    /** id: moer_select_reletivelayout
    单位: RelativeLayout */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout moreSelectLayout;

    /** id: search_friend_reletivelayout
    单位: RelativeLayout */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout searchFriendLayout;

    /** id: search_icon
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchIcon;

    /** id: vModuleMore
    单位: View */
    @androidx.annotation.NonNull
    public final android.view.View moreModuleView;

    /**
     * Only stores views that bind already found. Several parameters share a type, so swapping two
     * of them still compiles but binds the wrong views; keep this order matched to the call in
     * bind.
     */
    public LayoutEmailMenulistPopBinding(
    @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
    @androidx.annotation.NonNull android.widget.RelativeLayout addFriendReletivelayout,
    @androidx.annotation.NonNull android.widget.ImageView addIcon,
    @androidx.annotation.NonNull android.widget.ImageView moerIcon,
    @androidx.annotation.NonNull android.widget.RelativeLayout moerSelectReletivelayout,
    @androidx.annotation.NonNull android.widget.RelativeLayout searchFriendReletivelayout,
    @androidx.annotation.NonNull android.widget.ImageView searchIcon,
    @androidx.annotation.NonNull android.view.View vModuleMore) {
        this.rootLayout = rootView;
        this.addFriendLayout = addFriendReletivelayout;
        this.addIcon = addIcon;
        // The ids moer_icon and moer_select_reletivelayout are kept under the field names moreIcon
        // and moreSelectLayout.
        this.moreIcon = moerIcon;
        this.moreSelectLayout = moerSelectReletivelayout;
        this.searchFriendLayout = searchFriendReletivelayout;
        this.searchIcon = searchIcon;
        // vModuleMore is typed as plain View, so any widget class at that id is accepted.
        this.moreModuleView = vModuleMore;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, which is the top of the inflated tree.
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static LayoutEmailMenulistPopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutEmailMenulistPopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back and parent only supplies
        // LayoutParams. Attaching is done by hand below, so a null parent with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_email_menulist_pop, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutEmailMenulistPopBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id is set before each lookup, so after a failed lookup breaks out it still holds the
        // missing id.
        int id;
        // A break skips the remaining lookups and the constructor and lands on the throw after the
        // block.
        missingId: {
            id = R.id.add_friend_reletivelayout;
            // The result type is inferred from this variable, so a view of another class at this
            // id throws ClassCastException rather than returning null.
            android.widget.RelativeLayout addFriendReletivelayoutView = ViewBindings.findChildViewById(rootView, id);
            if (addFriendReletivelayoutView == null) {
                break missingId;
            }
            id = R.id.add_icon;
            android.widget.ImageView addIconView = ViewBindings.findChildViewById(rootView, id);
            if (addIconView == null) {
                break missingId;
            }
            id = R.id.moer_icon;
            android.widget.ImageView moerIconView = ViewBindings.findChildViewById(rootView, id);
            if (moerIconView == null) {
                break missingId;
            }
            id = R.id.moer_select_reletivelayout;
            android.widget.RelativeLayout moerSelectReletivelayoutView = ViewBindings.findChildViewById(rootView, id);
            if (moerSelectReletivelayoutView == null) {
                break missingId;
            }
            id = R.id.search_friend_reletivelayout;
            android.widget.RelativeLayout searchFriendReletivelayoutView = ViewBindings.findChildViewById(rootView, id);
            if (searchFriendReletivelayoutView == null) {
                break missingId;
            }
            id = R.id.search_icon;
            android.widget.ImageView searchIconView = ViewBindings.findChildViewById(rootView, id);
            if (searchIconView == null) {
                break missingId;
            }
            id = R.id.vModuleMore;
            android.view.View vModuleMoreView = ViewBindings.findChildViewById(rootView, id);
            if (vModuleMoreView == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or the cast throws ClassCastException.
            return new LayoutEmailMenulistPopBinding((android.widget.RelativeLayout) rootView, addFriendReletivelayoutView, addIconView, moerIconView, moerSelectReletivelayoutView, searchFriendReletivelayoutView, searchIconView, vModuleMoreView);
        }
        // getResourceName turns the numeric id into its full name, such as package:id/add_icon.
        // When several ids are missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
