/*
 * Supplies the concrete binding for select_location_pop_item, mapping the root and two children
 * with ids into the base class fields and keeping a dirty-flag word. No variable or observable
 * field is bound: setVariable and onFieldChange change no state. executeBindings only clears the
 * flags, so a rebind updates no views.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class SelectLocationPopItemBindingImpl extends SelectLocationPopItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 receive name and check. mapBindings is told there are 3 slots, and slot 0
        // is the root passed on as itemLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.check, 2);
    }

    public SelectLocationPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SelectLocationPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The tag on the item root is cleared after mapping, and setRootTag then links the root
        // view back to this binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value, so after
                // invalidateAll only bit 0x1 is set until executeBindings resets it to 0.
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
        return true;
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

    // dirty flags: 0x1L marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
