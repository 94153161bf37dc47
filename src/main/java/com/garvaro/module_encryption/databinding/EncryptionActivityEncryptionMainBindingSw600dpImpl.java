/*
 * Looks up the same fifteen views as EncryptionActivityEncryptionMainBindingImpl and hands them to
 * the shared abstract parent. Both classes use the same id-to-slot table and the same constructor
 * argument order, so code written against the parent fields works with either one. The only state
 * is mDirtyFlags: the constructor sets it through invalidateAll, and executeBindings clears it
 * without writing to any view.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityEncryptionMainBindingSw600dpImpl extends EncryptionActivityEncryptionMainBinding  {

    /**
     * Null because no included layouts take part in the mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the ids start at 1 and run without gaps to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg,1);
        sViewsWithIds.put(R.id.titleLayout,2);
        // iv_back lands in slot 3 and becomes the parent's ivBackLayout.
        sViewsWithIds.put(R.id.iv_back,3);
        sViewsWithIds.put(R.id.title,4);
        sViewsWithIds.put(R.id.ivModuleWarn,5);
        // This id lands in slot 6 and becomes ivModuleUsingTutorial.
        sViewsWithIds.put(R.id.ivModuleUsingRutorailEncryption,6);
        sViewsWithIds.put(R.id.tvModuleLocationHint,7);
        sViewsWithIds.put(R.id.dataMigration,8);
        sViewsWithIds.put(R.id.llModuleFile,9);
        sViewsWithIds.put(R.id.tabLayout,10);
        sViewsWithIds.put(R.id.ambiguitySetting,11);
        sViewsWithIds.put(R.id.data_migration_linear,12);
        sViewsWithIds.put(R.id.rvModule,13);
        sViewsWithIds.put(R.id.authorizationRecord,14);
        sViewsWithIds.put(R.id.bottomRecycler,15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public EncryptionActivityEncryptionMainBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array; any id in the table whose view is absent from the
        // tree leaves a null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityEncryptionMainBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's parameter order, not slot order:
        // slot 11 comes first and slot 1, viewBg, last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's mapping tag so that setRootTag can attach this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so the bound state is settled on the next executeBindings.
        invalidateAll();
    }

    /**
     * Holds the lock only while writing the flag, then asks the parent to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero means a rebind was requested and has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout; any id returns true without anything being
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, matching the zero field count given to the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
