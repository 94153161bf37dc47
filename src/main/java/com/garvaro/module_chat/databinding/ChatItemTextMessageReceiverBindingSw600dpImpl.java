/*
 * Does the same view lookup as the receiver text row, but for the Sw600dp layout variant, using an
 * identical id-to-slot table. The parent fields are therefore filled from the same ids whichever
 * variant was inflated. The class holds no variables: a rebind request only sets and clears
 * mDirtyFlags under the instance lock, and nothing is written to the views.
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
 * ChatItemTextMessageReceiverBindingSw600dpImpl
 */
public class ChatItemTextMessageReceiverBindingSw600dpImpl extends ChatItemTextMessageReceiverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.decryptTx, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvModuleWarningLanguageFromAddFriend, 6);
        sViewsWithIds.put(R.id.topUp, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 at once. A new binding
     * therefore reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ChatItemTextMessageReceiverBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatItemTextMessageReceiverBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[4]
            , (ImageFilterView) bindings[2]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock, so a concurrent hasPendingBindings or executeBindings sees
            // either the old value or 1, never a partial update.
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
        // Returns true for any variableId and stores nothing, because executeBindings has no
        // variable expressions to apply.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With a local field count of 0 passed to the parent, no observable is registered, so
            // no change is reported as requiring a rebind.
            return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
