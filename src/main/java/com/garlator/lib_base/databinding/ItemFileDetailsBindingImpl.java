/*
 * Concrete binding for item_file_details. One pass of mapBindings over the inflated tree fills an
 * eight-slot array, and its entries are cast and passed to the parent constructor in parameter
 * order, not in slot order. After construction the binding marks itself dirty and requests a
 * rebind. It declares no variables or observed fields, so executeBindings only resets the dirty
 * flag. The flag is read and written under a lock on this instance, so hasPendingBindings sees a
 * consistent value from any thread.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.garlator.lib_base.jzvd.JzvdStdSpeed;
import com.lxj.xpopup.photoview.PhotoView;

public class ItemFileDetailsBindingImpl extends ItemFileDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 7 belong to the child ids below and slot 0 stays for the root, found by its
        // binding tag. For example, the view with id marker_down lands in bindings[7] and becomes
        // markerDown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pvModule, 1);
        sViewsWithIds.put(R.id.jzModuleView, 2);
        sViewsWithIds.put(R.id.vvModule, 3);
        sViewsWithIds.put(R.id.tvModule, 4);
        sViewsWithIds.put(R.id.cardModule, 5);
        sViewsWithIds.put(R.id.flModule, 6);
        sViewsWithIds.put(R.id.marker_down, 7);
    }

    public ItemFileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemFileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The views follow the parent constructor's order, so
        // bindings[5] (cardModule) comes first although it was registered fifth.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (FrameLayout) bindings[6]
            , (JzvdStdSpeed) bindings[2]
            , (FrameLayout) bindings[7]
            , (PhotoView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (VideoView) bindings[3]
            );
        // Removes the root's mapping tag, and setRootTag then ties the root to this binding
        // instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Asks the library to run executeBindings later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
