/*
 * Maps an inflated view tree onto this binding's view fields, looking up three view ids by slot
 * number and keeping the root LinearLayout at slot 0. The class declares no variables and observes
 * no fields, so its rebind cycle is trivial. Construction and invalidateAll set one dirty bit and
 * request a rebind, hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityUpdateHeadPortraitBindingSw600dpImpl extends MeActivityUpdateHeadPortraitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array. Slot 0 is reserved for the root,
        // so the three ids take slots 1 to 3, which is why the array size passed to mapBindings is
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_head_portrait, 2);
        sViewsWithIds.put(R.id.tv_update_head_portrait, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityUpdateHeadPortraitBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the 4-slot array before the three-argument
        // constructor runs. sIncludes is null, so no included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MeActivityUpdateHeadPortraitBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot, not by parameter order: bindings[2] is the iv_head_portrait
        // view and bindings[1] the titleBar. Each cast must match the widget type that id has in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so the
        // library can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point; invalidateAll narrows the
        // flags to 0x1 and requests a rebind.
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
        synchronized(this) {
            // Any nonzero value counts, so both the all-ones start value and 0x1 report pending
            // work until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never schedules a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so executing only resets the flags. For
            // example, 0x1 becomes 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
