/*
 * Binding for the sw600dp form of the file-row layout. It fills the same seven slots and passes
 * views to the parent in the same order as the default binding. The included line layout in slot 1
 * is bound only when present. No variables or observed fields exist, so the dirty flag is the only
 * state, and every rebind just resets it.
 */
package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding;
import com.garvaro.module_mail.R;

public class MailAdapterSendEmailFileItemBindingSw600dpImpl extends MailAdapterSendEmailFileItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 6; slots 0 and 1 belong to the root and the included view.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.file_imageView, 3);
        sViewsWithIds.put(R.id.img_delete, 4);
        sViewsWithIds.put(R.id.item_file_name, 5);
        sViewsWithIds.put(R.id.item_file_size, 6);
    }
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView1;

    public MailAdapterSendEmailFileItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, placing each tagged or listed view in its slot of
        // a seven-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MailAdapterSendEmailFileItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example mapping: item_file_name is slot 5 and becomes itemFileName, and bindings[0], the
        // RelativeLayout root, becomes the root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        Object includedView = bindings[1];
        // A missing include leaves mboundView1 null rather than throwing.
        this.mboundView1 = includedView != null ? DrawModuleLinePadding16Binding.bind((View) includedView) : null;
        // The root's tag is cleared first, then setRootTag attaches this binding to the view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending binding exists right after
        // construction.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
            // No variable ids are handled, yet true is returned for any input.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock and leaves the views untouched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones before the constructor body sets it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
