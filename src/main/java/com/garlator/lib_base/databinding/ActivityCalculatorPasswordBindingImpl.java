/*
 * Concrete binding for the calculator password layout. A static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree, and the constructor hands those
 * slots to the abstract parent in its parameter order. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag. Reads and writes of mDirtyFlags go
 * through the instance lock.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class ActivityCalculatorPasswordBindingImpl extends ActivityCalculatorPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgotPassword, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.history_text, 3);
        sViewsWithIds.put(R.id.result_text, 4);
        sViewsWithIds.put(R.id.text_clear, 5);
        sViewsWithIds.put(R.id.text_back, 6);
        sViewsWithIds.put(R.id.text_percent, 7);
        sViewsWithIds.put(R.id.text_divide, 8);
        sViewsWithIds.put(R.id.text_7, 9);
        sViewsWithIds.put(R.id.text_8, 10);
        sViewsWithIds.put(R.id.text_9, 11);
        sViewsWithIds.put(R.id.text_multiply, 12);
        sViewsWithIds.put(R.id.text_4, 13);
        sViewsWithIds.put(R.id.text_5, 14);
        sViewsWithIds.put(R.id.text_6, 15);
        sViewsWithIds.put(R.id.text_minus, 16);
        sViewsWithIds.put(R.id.text_1, 17);
        sViewsWithIds.put(R.id.text_2, 18);
        sViewsWithIds.put(R.id.text_3, 19);
        sViewsWithIds.put(R.id.text_add, 20);
        sViewsWithIds.put(R.id.text_0, 21);
        sViewsWithIds.put(R.id.text_dot, 22);
        sViewsWithIds.put(R.id.text_equal, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCalculatorPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 24 covers index 0 for the root plus the 23 ids in sViewsWithIds, whose
        // highest index is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityCalculatorPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, text0
        // receives bindings[21] because R.id.text_0 maps to 21, and textClear receives
        // bindings[5]. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once its views are mapped; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still due.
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
        // Returns false because the layout observes no fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
