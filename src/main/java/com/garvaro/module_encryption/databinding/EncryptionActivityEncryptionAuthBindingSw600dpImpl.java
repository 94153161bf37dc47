/*
 * Second concrete binding for the same abstract auth binding, with the same id table, the same 19
 * slots and the same slot-to-field order as the other implementation. The constructor maps the
 * tree once, casts each slot into the parent's fields and stores the root LinearLayout from slot
 * 0. No data drives any view, so the only state is one dirty flag that is set on invalidation and
 * cleared when bindings run.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityEncryptionAuthBindingSw600dpImpl extends EncryptionActivityEncryptionAuthBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 18; slot 0 is kept for the root, so the array
        // needs 19 entries.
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

    public EncryptionActivityEncryptionAuthBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 19 slots in one traversal of root, then hands the array to the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityEncryptionAuthBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 1 (ilTitle) becomes titleBar, and
        // slot 10 (cvModuleHead) becomes cardModuleHead, listed second.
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
        // Resets the root's tag, after which setRootTag stores this binding on root so later bind
        // calls on that view reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x1 is the single flag in use here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once after construction or after an
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id counts as set because the layout defines no variables; the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
