/*
 * Binds the recycle bin layout using the same slot mapping and dirty-bit logic as
 * EncryptionActivityRecycleBinBindingImpl. The constructor fills thirteen slots, gives twelve to
 * the parent, keeps slot 0 as the root and queues a full rebind. Setting horizontal, either
 * directly or through setVariable with BR.horizontal, records the value, raises bit 0x1, fires a
 * property notification and schedules a rebind. On the next executeBindings the flags are taken
 * and reset under the lock, and ivHorizontal gets the horizontal or vertical arrange icon whenever
 * bit 0x1 or 0x2 was pending.
 */
package com.garvaro.module_encryption.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_encryption.BR;

public class EncryptionActivityRecycleBinBindingSw600dpImpl extends EncryptionActivityRecycleBinBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its array slot; slot 0 is the root and slot 1 is
        // ivHorizontal, which is matched by tag rather than by id.
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.titleLayout, 2);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.iv_back, 3);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.tv_cancel, 4);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.title, 5);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.ll_right, 6);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.compile, 7);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.cardView, 8);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.searchEt, 9);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.close, 10);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.tabLayout, 11);
        sViewsWithIds.put(com.garvaro.module_encryption.R.id.viewPager, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EncryptionActivityRecycleBinBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 must exceed every slot used below (0 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityRecycleBinBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tag that led mapBindings to this view is cleared once the reference is held in the
        // field.
        this.ivHorizontal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so every field is set before the queued executeBindings runs; it overwrites
        // the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits; 0x2 on its own already forces the icon to be
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean either invalidateAll or setHorizontal has queued work that
            // executeBindings has not yet consumed.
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
            // Unboxing the Object means null raises NullPointerException and a non-Boolean raises
            // ClassCastException.
            setHorizontal((boolean) variable);
        }
        else {
            // Any other id is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHorizontal(boolean Horizontal) {
        // Stored before the dirty bit is raised, so the rebind this call requests sees the updated
        // value.
        this.mHorizontal = Horizontal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding; this is separate from the view
        // refresh that requestRebind schedules.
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
            // Reading and clearing in one synchronized step keeps a concurrent setHorizontal from
            // being lost: its bit lands in the cleared field and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean horizontal = mHorizontal;
        android.graphics.drawable.Drawable horizontalIvHorizontalAndroidDrawableIconModuleArrangeHorizontalIvHorizontalAndroidDrawableIconModuleArrangeVertical = null;

        // Example: after invalidateAll the snapshot is 0x2, 0x2 & 0x3 is nonzero, so the drawable
        // matching the current mHorizontal is loaded even though the flag itself was never set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (horizontal) {
                    // These extra bits only mark the chosen ternary branch in the local snapshot
                    // and are not read afterwards.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }


                // read horizontal ? @drawable/icon_module_arrange_horizontal : @drawable/icon_module_arrange_vertical
                horizontalIvHorizontalAndroidDrawableIconModuleArrangeHorizontalIvHorizontalAndroidDrawableIconModuleArrangeVertical = horizontal ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHorizontal.getContext(), com.garlator.lib_base.R.drawable.icon_module_arrange_horizontal) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHorizontal.getContext(), com.garlator.lib_base.R.drawable.icon_module_arrange_vertical);
        }
        // Same condition as the block above, so the drawable is applied only in a pass that just
        // computed it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHorizontal, horizontalIvHorizontalAndroidDrawableIconModuleArrangeHorizontalIvHorizontalAndroidDrawableIconModuleArrangeVertical);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontal
        flag 1 (0x2L): null
        flag 2 (0x4L): horizontal ? @drawable/icon_module_arrange_horizontal : @drawable/icon_module_arrange_vertical
        flag 3 (0x8L): horizontal ? @drawable/icon_module_arrange_horizontal : @drawable/icon_module_arrange_vertical
    flag mapping end*/
}
