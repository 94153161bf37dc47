/*
 * Builds the binding for the encryption main layout. It walks the inflated tree once, collecting
 * views into a sixteen-slot array indexed through sViewsWithIds, then hands slots 1 to 15 to the
 * abstract parent and keeps slot 0, the root RelativeLayout, for itself. The layout binds no
 * variables and observes no fields, so the only state is mDirtyFlags. invalidateAll sets that flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. Each
 * method here reads or writes the flag inside the instance lock.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityEncryptionMainBindingImpl extends EncryptionActivityEncryptionMainBinding  {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root is not listed, and the
        // constructor reads it from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg,1);
        sViewsWithIds.put(R.id.titleLayout,2);
        // Slot 3 is passed to the parent as ivBackLayout.
        sViewsWithIds.put(R.id.iv_back,3);
        sViewsWithIds.put(R.id.title,4);
        sViewsWithIds.put(R.id.ivModuleWarn,5);
        // Slot 6 is passed to the parent as ivModuleUsingTutorial.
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

    public EncryptionActivityEncryptionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen ids above. Adding an id needs this
        // number raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityEncryptionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, ambiguitySetting maps to 11, so
        // bindings[11] goes first as the ambiguitySetting argument. Changing only one side hands a
        // field the wrong view or throws ClassCastException.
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
        // Clears the plain tag that marked the root for mapping, before setRootTag attaches this
        // binding to the root so later lookups on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * 1 is the only bit this binding uses; requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only invalidateAll sets the flag, so this is true from construction until the next
     * executeBindings.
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
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives a value; clearing the flag is the whole job, and after it
     * hasPendingBindings returns false.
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
