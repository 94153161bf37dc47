/*
 * Concrete binding for the question-answer item. mapBindings locates the eight id-bearing children
 * plus the root, and the constructor hands them to the base fields. No variables or observables
 * are declared, so setVariable, onFieldChange and executeBindings do no view work and only the
 * dirty flag bookkeeping remains.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionQuestionAnswerListItemBindingImpl extends EncryptionQuestionAnswerListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the listed ids and slot 0 is left for the root LinearLayout, which is
        // why mapBindings is asked for nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showTime, 1);
        sViewsWithIds.put(R.id.pinnedFlag, 2);
        sViewsWithIds.put(R.id.stuRead, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.mainAnswer, 5);
        sViewsWithIds.put(R.id.goCoursewareList, 6);
        sViewsWithIds.put(R.id.fileName, 7);
        sViewsWithIds.put(R.id.orgName, 8);
    }

    public long dirtyFlags = -1;
    public EncryptionQuestionAnswerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EncryptionQuestionAnswerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The slot-to-field order here must agree
        // with the id map above: for example, fileName is slot 7 and orgName is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because invalidation is the only kind of pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, as the binding has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag that hasPendingBindings
            // reports.
            this.dirtyFlags = 0;
        }
    }
}
