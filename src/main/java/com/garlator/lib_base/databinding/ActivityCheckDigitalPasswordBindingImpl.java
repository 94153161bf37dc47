/*
 * Concrete binding for the digital password check layout. Ten view ids are mapped to array
 * indexes, which mapBindings fills, and the constructor passes those entries to the parent's
 * fields. The root LinearLayout at index 0 becomes llInfo. With no variables or observed fields,
 * only the dirty flag changes, under the instance lock.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class ActivityCheckDigitalPasswordBindingImpl extends ActivityCheckDigitalPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Indexes 1 to 10; index 0 is the root, which is stored as llInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvModuleWelcomeSikong, 1);
        sViewsWithIds.put(R.id.tvModuleInputPwd, 2);
        sViewsWithIds.put(R.id.cricle_img1, 3);
        sViewsWithIds.put(R.id.cricle_img2, 4);
        sViewsWithIds.put(R.id.cricle_img3, 5);
        sViewsWithIds.put(R.id.cricle_img4, 6);
        sViewsWithIds.put(R.id.cricle_img5, 7);
        sViewsWithIds.put(R.id.cricle_img6, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvModuleForgetPwd, 10);
    }

    public ActivityCheckDigitalPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries: the root plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCheckDigitalPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cricleImg1 gets bindings[3] from R.id.cricle_img1, and
        // tvModuleWelcomeSikong gets bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // llInfo is the root, so this clears the root's tag before setRootTag records this binding
        // on it.
        this.llInfo.setTag(null);
        setRootTag(root);
        // Schedules one binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit is set.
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
        // No observed fields, so no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
