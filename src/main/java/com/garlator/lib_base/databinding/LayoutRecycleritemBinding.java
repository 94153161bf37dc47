/*
 * Binds a list item layout, layout_recycleritem, that holds a text view plus a delete icon and its
 * container. inflate creates the tree, and bind looks up the three required children in turn. It
 * throws with the name of the first missing id, or else wraps the children with the LinearLayout
 * root. All fields are final, so one binding belongs to one inflated tree.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

/**列表项布局*/
public final class LayoutRecycleritemBinding implements androidx.viewbinding.ViewBinding {

    /** 根布局 单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    /** id: item_text
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView itemText;

    /** id: ivModuleDelete
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView deleteIcon;

    /** id: llModuleDelete
    单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout deleteLayout;

    /**
     * Stores the views bind found. ivModuleDelete goes to deleteIcon and llModuleDelete to
     * deleteLayout, so these field names differ from their ids.
     */
    public LayoutRecycleritemBinding(
    @androidx.annotation.NonNull android.widget.LinearLayout rootView,
    @androidx.annotation.NonNull android.widget.TextView itemText,
    @androidx.annotation.NonNull android.widget.ImageView ivModuleDelete,
    @androidx.annotation.NonNull android.widget.LinearLayout llModuleDelete) {
        this.rootLayout = rootView;
        this.itemText = itemText;
        this.deleteIcon = ivModuleDelete;
        this.deleteLayout = llModuleDelete;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static LayoutRecycleritemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutRecycleritemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root is returned unattached and parent only supplies
        // LayoutParams. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_recycleritem, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutRecycleritemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Any null lookup breaks to the throw after this block, and id still holds the id that
        // failed.
        missingId: {
            id = R.id.item_text;
            android.widget.TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTextView == null) {
                break missingId;
            }
            id = R.id.ivModuleDelete;
            android.widget.ImageView ivModuleDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (ivModuleDeleteView == null) {
                break missingId;
            }
            id = R.id.llModuleDelete;
            // The cast happens on assignment, so llModuleDelete must be a LinearLayout or a
            // subclass of it, or this throws ClassCastException.
            android.widget.LinearLayout llModuleDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (llModuleDeleteView == null) {
                break missingId;
            }

            return new LayoutRecycleritemBinding((android.widget.LinearLayout) rootView, itemTextView, ivModuleDeleteView, llModuleDeleteView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
