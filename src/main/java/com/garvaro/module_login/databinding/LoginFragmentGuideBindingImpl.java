/*
 * Concrete binding for login_fragment_guide. The public constructor has mapBindings walk the
 * inflated tree into a ten-slot array, placing each view in the slot given by sViewsWithIds, with
 * the root in slot 0. The private constructor casts each slot into the superclass fields. The
 * remaining methods share mDirtyFlags under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.garvaro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * There are no expressions or observed fields, so a binding pass only clears the dirty flag.
 */
public class LoginFragmentGuideBindingImpl extends LoginFragmentGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; for example, R.id.skip goes to slot 1,
     * which becomes the skip TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.skip, 1);
        sViewsWithIds.put(R.id.rlModuleFirst, 2);
        sViewsWithIds.put(R.id.ivModuleFirst, 3);
        sViewsWithIds.put(R.id.rlModuleSecond, 4);
        sViewsWithIds.put(R.id.ivModuleSecond, 5);
        sViewsWithIds.put(R.id.ivModuleThird, 6);
        sViewsWithIds.put(R.id.rlModuleThird, 7);
        sViewsWithIds.put(R.id.ivModuleForth, 8);
        sViewsWithIds.put(R.id.ivModuleExperience, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so a pending pass is reported even before invalidateAll
     * sets it to 1; only 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public LoginFragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginFragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a first binding pass gets scheduled.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
