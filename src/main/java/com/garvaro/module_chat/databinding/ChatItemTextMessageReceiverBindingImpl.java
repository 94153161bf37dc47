/*
 * Binds a received text-message row that has no data-binding variables, so its only work is
 * looking up views. The public constructor has mapBindings walk the inflated tree once. It puts
 * the root in slot 0 and each view whose id appears in sViewsWithIds in the slot given there. The
 * second constructor passes those slots to the parent class in the parent's parameter order.
 * mDirtyFlags, guarded by the instance lock, marks a pending rebind: invalidateAll sets it and
 * schedules one, executeBindings clears it, and hasPendingBindings reports it.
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
 * ChatItemTextMessageReceiverBindingImpl
 */
public class ChatItemTextMessageReceiverBindingImpl extends ChatItemTextMessageReceiverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings keeps slot 0 for the root. The array size of 8
        // passed to mapBindings below is the highest slot here (7) plus one; adding an id without
        // raising that size would overflow the array.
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
    public long mDirtyFlags = -1L;

    public ChatItemTextMessageReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatItemTextMessageReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.decryptTx is slot 4, so bindings[4] is cast to SuperTextView and passed first. The
        // 0 means no observable fields are tracked.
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
        // Clears the root's tag so that setRootTag can link the root view to this binding.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
