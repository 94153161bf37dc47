/*
 * Concrete binding for the phone-to-PC layout. It has no variables or expressions, so its work is
 * limited to mapping views and keeping a dirty flag. The constructor has mapBindings fill an
 * eight-slot array, using sViewsWithIds to place the seven ID'd views. It then passes them to the
 * superclass in that class's parameter order and keeps slot 0 as the root LinearLayout.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag.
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

public class ActivityPhoneToPcBindingImpl extends ActivityPhoneToPcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These entries give the slot for each view ID: tvModuleBack is 1, ivModule is 2, the four
        // hints are 3 to 6 in First, Sencond, Third, Forth order, and tvModuleStartBackup is 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvModuleBack, 1);
        sViewsWithIds.put(R.id.ivModule, 2);
        sViewsWithIds.put(R.id.tvModuleHintFirst, 3);
        sViewsWithIds.put(R.id.tvModuleHintSencond, 4);
        sViewsWithIds.put(R.id.tvModuleHintThird, 5);
        sViewsWithIds.put(R.id.tvModuleHintForth, 6);
        sViewsWithIds.put(R.id.tvModuleStartBackup, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPhoneToPcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is slot 0 plus the seven slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneToPcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's parameters. For example, slot 6
        // (tvModuleHintForth) is passed fourth and slot 4 (tvModuleHintSencond) fifth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Slot 0 has no base-class field, so this subclass keeps it, cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit under the lock and then calling requestRebind
                // schedules executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any flag bit is set, and executeBindings is what
            // clears the flag.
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
        // There are no observed fields here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, under the
            // same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
