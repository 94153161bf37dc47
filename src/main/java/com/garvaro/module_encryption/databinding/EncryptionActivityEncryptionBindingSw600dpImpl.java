/*
 * Second concrete binding for the same abstract encryption binding. It uses the same 13 slots and
 * the same id table, and it updates arrangeIcon from horizontal in the same way as the other
 * implementation. A change to horizontal sets bit 0x1 and a full invalidation sets bit 0x2; both
 * request a rebind. executeBindings consumes whichever bits are set, picks the horizontal or
 * vertical drawable from the current value and applies it to the icon. When neither bit is set,
 * the icon is not touched.
 */
package com.garvaro.module_encryption.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionActivityEncryptionBindingSw600dpImpl extends EncryptionActivityEncryptionBinding {

    /**
     * Null since no included layouts are tracked.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from these ids. Slot 1 is missing on purpose: arrangeIcon is filled
        // there without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.compile, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.searchEt, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EncryptionActivityEncryptionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal of root into 13 slots: the root, the icon, and the eleven id-matched
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityEncryptionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in the parent's order, not slot order: bindings[3] becomes backLayout, bindings[9]
        // becomes searchEditText and bindings[12] becomes viewPager.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the icon's tag once it has been mapped.
        this.arrangeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The refresh bit makes the first executeBindings draw an icon for the default value
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the refresh bit, leaving 0x1 free for changes to horizontal.
                mDirtyFlags = 0x2L;
        }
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
        // Only BR.horizontal is handled, and its value is unboxed, so it must be a Boolean.
        if (BR.horizontal == variableId) {
            setHorizontal((boolean) variable);
        }
        else {
            // Returns false for ids this layout does not define.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHorizontal(boolean Horizontal) {
        // The value is stored first so the later rebind sees it.
        this.mHorizontal = Horizontal;
        synchronized(this) {
            // OR keeps any refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that horizontal changed, separately from the view update.
        notifyPropertyChanged(BR.horizontal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change made after
            // this point starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so it reflects at least the change that set the bit.
        boolean horizontal = mHorizontal;
        Drawable arrangeDrawable = null;

        // Either bit triggers a redraw. With flags 0x2 and horizontal false the vertical icon
        // loads; with 0x1 after setHorizontal(true) the horizontal icon loads.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (horizontal) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the arrange icon shows the layout that is currently selected
            Context context;
            int arrangeIconRes;
            if (horizontal) {
                context = arrangeIcon.getContext();
                arrangeIconRes = com.garlator.lib_base.R.drawable.icon_module_arrange_horizontal;
            } else {
                context = arrangeIcon.getContext();
                arrangeIconRes = com.garlator.lib_base.R.drawable.icon_module_arrange_vertical;
            }
            // Resolved through the icon's context, from the lib_base module's drawables.
            arrangeDrawable = AppCompatResources.getDrawable(context, arrangeIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied only when a bit was set, so the null default for arrangeDrawable never
            // clears the icon.
            ImageViewBindingAdapter.setImageDrawable(this.arrangeIcon, arrangeDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Horizontal
            flag mapping end*/
}
