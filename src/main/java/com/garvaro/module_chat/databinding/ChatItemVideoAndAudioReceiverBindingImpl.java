/*
 * Binds the default video-and-audio receiver row, which has no variables, so construction consists
 * only of view lookup. mapBindings fills a 6-slot array, with the root in slot 0 and five ids in
 * slots 1 to 5. The second constructor passes those slots to the parent in the parent's order.
 * mDirtyFlags under the instance lock is the only mutable state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.garvaro.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;
import com.coorchice.library.SuperTextView;

/**
 * ChatItemVideoAndAudioReceiverBindingImpl
 */
public class ChatItemVideoAndAudioReceiverBindingImpl extends ChatItemVideoAndAudioReceiverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id is mapped for the warning text, so the size passed to mapBindings is 6 (five ids
        // plus the root), not 7.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.decryptTx, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ChatItemVideoAndAudioReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatItemVideoAndAudioReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For the warning argument, null is passed in fifth position because this layout has no
        // mapped view for it. For example, tv_content in slot 3 becomes content, and tv_time in
        // slot 1 becomes time.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[4]
            , (ImageFilterView) bindings[2]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , null
            , (TextView) bindings[1]
            );
        // Slot 0 always holds the root, as placed there by mapBindings.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since there are no variables to bind.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

}
