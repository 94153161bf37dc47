/*
 * Concrete binding that maps the calculator password layout's views into the abstract parent's
 * fields. A static table assigns each view id an index in the array that mapBindings fills from
 * the inflated tree. The constructor then casts those entries and passes them to the parent in its
 * parameter order. With no variables and no observed fields, the binding lifecycle consists of
 * setting and clearing mDirtyFlags under the instance lock.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class ActivityCalculatorPasswordBindingSw600dpImpl extends ActivityCalculatorPasswordBinding  {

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

    public ActivityCalculatorPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 array entries: the root at index 0 and the 23 listed ids at indexes 1 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityCalculatorPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in field order, so indexes look shuffled; for example, text7 gets
        // bindings[9] because R.id.text_7 maps to 9, and textEqual gets bindings[23]. The local
        // field count is 0.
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
        // The root layout's tag is cleared after mapping, and setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains set.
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
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass has no data to apply and only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
