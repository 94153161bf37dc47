/*
 * Binds the Sw600dp variant of the video-and-audio receiver row. Unlike the default variant, it
 * maps a sixth id so that the parent's warning field receives a real TextView. mapBindings places
 * the root in slot 0 and each listed id in its slot. The constructor then reorders the slots into
 * the parent's parameter order. Rebind state is a single dirty flag guarded by the instance lock,
 * set by invalidateAll and cleared by executeBindings.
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
 * ChatItemVideoAndAudioReceiverBindingSw600dpImpl
 */
public class ChatItemVideoAndAudioReceiverBindingSw600dpImpl extends ChatItemVideoAndAudioReceiverBinding  {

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
        // This entry is absent from the default table. Here, slot 6 fills the warning field, and
        // the array size below rises to 7.
        sViewsWithIds.put(R.id.tvModuleWarningLanguageFromAddFriend, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ChatItemVideoAndAudioReceiverBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatItemVideoAndAudioReceiverBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as the fifth view argument, so warning is a TextView here rather than
        // the null the default variant passes.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[4]
            , (ImageFilterView) bindings[2]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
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
            // Returns true for any variableId without storing it; the binding declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returns false; the local field count of 0 means no observable is registered.
            return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
