/*
 * Concrete binding for the notes recycling layout; it carries no expressions, so it only wires up
 * views. mapBindings fills a thirteen-slot array from the view tree, using viewIdMap for twelve
 * ids and slot 0 for the root. The array constructor casts each slot to the matching base-class
 * field type, including the external PageRefreshLayout and StateLayout views. It then tags the
 * root and calls invalidateAll. invalidateAll sets one dirty bit and requests a rebind;
 * executeBindings only clears the bits that hasPendingBindings reads under the same lock.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityNotesRecyclingBindingImpl
        extends EncryptionActivityNotesRecyclingBinding {

    /**
     * Null because this layout includes no binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot table for mapBindings; numbering starts at 1 because slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleLayout, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_cancel, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.ll_right, 5);
        // R.id.compile takes slot 6, and bindings[6] is the first view argument, compileButton.
        viewIdMap.put(R.id.compile, 6);
        viewIdMap.put(R.id.state, 7);
        viewIdMap.put(R.id.page, 8);
        viewIdMap.put(R.id.recyclerView, 9);
        viewIdMap.put(R.id.llModuleDelete, 10);
        viewIdMap.put(R.id.restore, 11);
        // R.id.completelyDelete takes slot 12, the highest index, so the array needs 13 entries.
        viewIdMap.put(R.id.completelyDelete, 12);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EncryptionActivityNotesRecyclingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Thirteen slots: one root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public EncryptionActivityNotesRecyclingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the base constructor's order. For example, slot 2 (R.id.iv_back) is cast to
        // RelativeLayout for titleRelativeLayout, and slot 3 (R.id.tv_cancel) ends up as
        // cancelText. If a view type in the layout changes, the matching cast throws here.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[5], (com.drake.brv.PageRefreshLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[11], (com.drake.statelayout.StateLayout) bindings[7], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[3] );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag left on the root layout from inflation; the binding is attached
        // separately by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one dirty bit and schedules a rebind for the freshly mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flags, including the initial all-ones, mean a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire rebind, since there are no expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever requests a rebind.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
