/*
 * Concrete binding for the file-row layout. mapBindings fills a seven-slot array of views, the
 * parent constructor receives five of them plus the root, and slot 1 is wrapped as an included
 * DrawModuleLinePadding16Binding. The layout binds no variables and observes no fields, so
 * mDirtyFlags, guarded by synchronized(this), is the only state. invalidateAll sets that flag and
 * schedules a rebind, and executeBindings clears it.
 */
package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding;
import com.garvaro.module_mail.R;

public class MailAdapterSendEmailFileItemBindingImpl extends MailAdapterSendEmailFileItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root and slot 1 the included view, so the ids listed here start at slot
        // 2.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.file_imageView, 3);
        sViewsWithIds.put(R.id.img_delete, 4);
        sViewsWithIds.put(R.id.item_file_name, 5);
        sViewsWithIds.put(R.id.item_file_size, 6);
    }
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView1;

    public MailAdapterSendEmailFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root, the included view and the five ids above (1 + 1 + 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MailAdapterSendEmailFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: file_imageView sits in slot 3 but is the first
        // view argument, while imageView sits in slot 2 and comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        Object includedView = bindings[1];
        // If slot 1 is null, no included binding is created and mboundView1 stays null, as its
        // @Nullable allows.
        this.mboundView1 = includedView != null ? DrawModuleLinePadding16Binding.bind((View) includedView) : null;
        this.root.setTag(null);
        // Attaches this binding to the root view after its old tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression in the layout depends on data.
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
            // Reports success for any variableId and discards the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions remain to evaluate, so clearing the flag is all the work;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, and the constructor's call to invalidateAll then narrows it to
     * 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
