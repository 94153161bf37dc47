/*
 * Concrete binding for the notes recycling details layout; it has no binding expressions and
 * serves only to locate views. The view-tree constructor has mapBindings put the root in slot 0
 * and thirteen id-mapped views in slots 1 to 13. The array constructor hands those slots, cast to
 * their view types, to the base constructor, then clears the root layout tag, sets the root tag
 * and calls invalidateAll. That call requests a rebind whose executeBindings just zeroes
 * dirtyFlags, the value hasPendingBindings checks.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityNotesRecyclingDetailsBindingImpl extends EncryptionActivityNotesRecyclingDetailsBinding {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Tells mapBindings which slot each id fills; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleLayout, 1);
        // R.id.iv_back takes slot 2, which the constructor casts to RelativeLayout.
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.delete, 4);
        viewIdMap.put(R.id.notesTitle, 5);
        viewIdMap.put(R.id.insertTime, 6);
        viewIdMap.put(R.id.editor, 7);
        viewIdMap.put(R.id.content, 8);
        viewIdMap.put(R.id.goCoursewareList, 9);
        viewIdMap.put(R.id.fileName, 10);
        viewIdMap.put(R.id.orgName, 11);
        viewIdMap.put(R.id.previous, 12);
        // R.id.next is in slot 13, the highest index, which sets the array size to 14.
        viewIdMap.put(R.id.next, 13);
    }

    public EncryptionActivityNotesRecyclingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    public EncryptionActivityNotesRecyclingDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor, not slot order. Slot 8 (R.id.content) is first,
        // slot 0 is passed as a LinearLayout in the eighth position, and slot 1 is last. A
        // mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[6], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[1] );
        // the root layout is held by the base binding
        this.rootLayout.setTag(null);
        // Stores this binding on the root so bind calls on that root find the existing instance.
        setRootTag(root);
        // One dirty bit plus a rebind request triggers the first executeBindings.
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
            if (dirtyFlags != 0) {
                // The all-ones initializer also counts as pending until a rebind clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, the rebind is complete once the flags are cleared.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
