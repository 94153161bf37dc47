/*
 * Concrete binding for the encryption layout that fills a 13-slot view array and keeps the arrange
 * icon matching the horizontal flag. Two dirty bits share one long: 0x1 marks a change of
 * horizontal and 0x2 marks a full refresh. setHorizontal or invalidateAll sets a bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and, if either bit was
 * set, loads the horizontal or vertical arrange drawable and puts it on arrangeIcon.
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

public class EncryptionActivityEncryptionBindingImpl extends EncryptionActivityEncryptionBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 are found by id. Slot 1 has no entry: it holds arrangeIcon, which
        // mapBindings fills without an id, and slot 0 holds the root.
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

    public EncryptionActivityEncryptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, arrangeIcon at 1, and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityEncryptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in the parent's parameter order: bindings[8] becomes cardView, bindings[10] becomes
        // closeText and bindings[1] becomes arrangeIcon.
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
        // Clears the icon's tag after mapping; the root's tag is handled the same way just below.
        this.arrangeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass draws the icon even if horizontal is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, kept apart from 0x1 so that executeBindings can handle
                // both through one 0x3 mask.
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
        if (BR.horizontal == variableId) {
            // Unboxes the Object, so the value passed for this id must be a Boolean.
            setHorizontal((boolean) variable);
        }
        else {
            // Any other id is rejected with false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHorizontal(boolean Horizontal) {
        // Stored before the bit is set, so the rebind that follows reads the new value.
        this.mHorizontal = Horizontal;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners; updating the view is left to the rebind requested next.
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
            // Copying and clearing under the lock means a setHorizontal that arrives later in this
            // method sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so it is at least as new as the change that caused this
        // pass.
        boolean horizontal = mHorizontal;
        Drawable arrangeDrawable = null;

        // 0x3 covers both bits. Example: right after construction the flags are 0x2 and horizontal
        // is false, so the vertical icon loads; after setHorizontal(true) they are 0x1 and the
        // horizontal icon replaces it; at 0 the icon is left alone.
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
            // AppCompatResources resolves the drawable with the icon's own context, from
            // lib_base's resources.
            arrangeDrawable = AppCompatResources.getDrawable(context, arrangeIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked again so that arrangeDrawable, which is still null when no bit is set, is
            // never applied in that case.
            ImageViewBindingAdapter.setImageDrawable(this.arrangeIcon, arrangeDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Horizontal
            flag mapping end*/
}
