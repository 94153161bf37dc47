/*
 * Concrete binding for login_fragment_new_guide. mapBindings fills a five-slot array from the ids
 * in sViewsWithIds, and the root layout in slot 0 is used directly as clRoot. The private
 * constructor casts the slots into the superclass fields. mDirtyFlags, guarded by the instance
 * lock, tracks whether a binding pass is pending.
 */
package com.garvaro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * There are no expressions or observed fields, so a binding pass only clears the dirty flag.
 */
public class LoginFragmentNewGuideBindingImpl extends LoginFragmentNewGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot: btnEnter 1, ivBottom 2, ivHandshake 3, ivTitle 4; slot 0 is the root and needs
     * no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnEnter, 1);
        sViewsWithIds.put(R.id.ivBottom, 2);
        sViewsWithIds.put(R.id.ivHandshake, 3);
        sViewsWithIds.put(R.id.ivTitle, 4);
    }

    /**
     * Any nonzero value means a pass is pending; the initial -1 already counts as pending.
     */
    public long mDirtyFlags = -1L;

    public LoginFragmentNewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginFragmentNewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , ((ConstraintLayout) bindings[0])
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]);
        // The root is clRoot here, so its tag is cleared through that field before setRootTag
        // links this binding to root.
        this.clRoot.setTag(null);
        setRootTag(root);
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
