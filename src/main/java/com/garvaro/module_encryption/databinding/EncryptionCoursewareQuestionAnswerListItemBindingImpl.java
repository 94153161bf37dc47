/*
 * Concrete binding for the question-answer list item, with no variables or expressions to
 * evaluate. Its work is limited to two things: mapping view ids into the parent's fields, and
 * keeping the dirty flag that ViewDataBinding's rebind cycle checks. The constructor maps the
 * views and then calls invalidateAll, which schedules one pass. That pass, executeBindings, only
 * clears the flag.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionCoursewareQuestionAnswerListItemBindingImpl extends EncryptionCoursewareQuestionAnswerListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot that mapBindings fills for that view id, and slot 0 is the
        // root. The constructor's casts must use the same numbers; for example, R.id.mainAnswer
        // lands in bindings[5] and becomes mainAnswer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stuNumber, 1);
        sViewsWithIds.put(R.id.pinnedFlag, 2);
        sViewsWithIds.put(R.id.showTime, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.mainAnswer, 5);
    }

    public EncryptionCoursewareQuestionAnswerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EncryptionCoursewareQuestionAnswerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the root LinearLayout's tag, after which setRootTag stores this binding on the
        // root view so it can be found from the view again.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Every id is reported as handled and the value is dropped, since there is nothing to
        // store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view values to push, so clearing the flag is all that ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
