/*
 * Concrete binding for the notes details layout; it has no expressions and only resolves views.
 * The view-tree constructor lets mapBindings place the root and thirteen id-mapped views into a
 * fourteen-slot array. The array constructor casts those slots into the base constructor's
 * arguments, clears the root layout tag, sets the root tag and calls invalidateAll. invalidateAll
 * requests a rebind, which executeBindings answers by only zeroing dirtyFlags; hasPendingBindings
 * reports whether that has happened yet.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityNotesDeatailsBindingImpl extends EncryptionActivityNotesDeatailsBinding {

    /**
     * No included binding layouts, so this is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives mapBindings the slot for each id; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleLayout, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.delete, 4);
        viewIdMap.put(R.id.notesTitle, 5);
        viewIdMap.put(R.id.insertTime, 6);
        // R.id.editor goes to slot 7, which becomes the third view argument in the constructor
        // below.
        viewIdMap.put(R.id.editor, 7);
        viewIdMap.put(R.id.content, 8);
        viewIdMap.put(R.id.goCoursewareList, 9);
        viewIdMap.put(R.id.fileName, 10);
        viewIdMap.put(R.id.orgName, 11);
        viewIdMap.put(R.id.previous, 12);
        viewIdMap.put(R.id.next, 13);
    }

    public EncryptionActivityNotesDeatailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids, with R.id.next in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    public EncryptionActivityNotesDeatailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, is passed as a LinearLayout among the thirteen mapped views. Order
        // follows the base constructor: slot 8 (R.id.content) comes first and slot 1 comes last. A
        // cast that no longer matches the layout throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[6], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[1] );
        // the root layout is held by the base binding
        this.rootLayout.setTag(null);
        // Registers this binding on the root view's binding tag so later bind calls on the same
        // root can find it.
        setRootTag(root);
        // Starts with one dirty bit and a requested rebind.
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
                // True while any flag bit is set, including the all-ones field initializer.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the rebind ends with the flags cleared.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
