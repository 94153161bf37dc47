/*
 * Binds the default variant of the contact layout. It gathers the layout's views into a nine-slot
 * array, passes them to the parent's fields, and runs a dirty-flag cycle that has nothing to bind.
 * Construction marks the binding dirty and requests a rebind, and that rebind only clears the
 * flag.
 */
package com.garvaro.module_mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_mail.R;

public class MailActivityContactBindingImpl extends MailActivityContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids fill slots 1 to 8, and mapBindings is given a size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilTitle, 1);
        sViewsWithIds.put(R.id.llModuleSearch, 2);
        sViewsWithIds.put(R.id.searchRelativeLayout, 3);
        sViewsWithIds.put(R.id.search_friend_icon, 4);
        sViewsWithIds.put(R.id.contact_search_et, 5);
        sViewsWithIds.put(R.id.tvModuleCancel, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvModuleToShare, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MailActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MailActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example, the
        // search field contact_search_et sits in slot 5 but is the first view passed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried, which the library used to choose this class;
        // setRootTag then records this binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field's all-ones initializer runs before this constructor body, so this call
        // leaves it at exactly 1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view expressions, so a rebind only sets the flag to zero, which ends the
        // pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
