/*
 * Concrete auth-layout binding that finds its views in one pass over the tree and passes them to
 * the abstract parent. A static table maps view ids to slots in a 19-entry array; mapBindings
 * fills the slots and the constructor casts each one into the parent's fields, with slot 0 kept
 * for the root LinearLayout. The layout has no variables or expressions, so the dirty flag only
 * records that a rebind was asked for, and executeBindings just clears it.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityEncryptionAuthBindingImpl extends EncryptionActivityEncryptionAuthBinding {

    /**
     * Null because no included layouts are tracked for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array: 1 to 18 are each used once and 0 is the
        // root, which gives the size 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilTitle, 1);
        sViewsWithIds.put(R.id.llModuleSearch, 2);
        sViewsWithIds.put(R.id.searchRelativeLayout, 3);
        sViewsWithIds.put(R.id.search_friend_icon, 4);
        sViewsWithIds.put(R.id.contact_search_et, 5);
        sViewsWithIds.put(R.id.tvModuleCancel, 6);
        sViewsWithIds.put(R.id.llModuleSearchAnswer, 7);
        sViewsWithIds.put(R.id.tvModuleSearchTextAns, 8);
        sViewsWithIds.put(R.id.llModulehead, 9);
        sViewsWithIds.put(R.id.cvModuleHead, 10);
        sViewsWithIds.put(R.id.ivModuleHead, 11);
        sViewsWithIds.put(R.id.tvModuleSurname, 12);
        sViewsWithIds.put(R.id.tvModuleNickname, 13);
        sViewsWithIds.put(R.id.tvModuleSubmit, 14);
        sViewsWithIds.put(R.id.rv_choice, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.tvModuleShareLater, 17);
        sViewsWithIds.put(R.id.tvModuleToShare, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EncryptionActivityEncryptionAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 19-slot array filled according to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityEncryptionAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: slot 5, from
        // contact_search_et, becomes contactSearchEt, and slot 16 (recyclerView) comes before slot
        // 15 (rv_choice) because the parent lists recyclerView first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so a later bind on
        // the same root can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag: no view property depends on data, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
