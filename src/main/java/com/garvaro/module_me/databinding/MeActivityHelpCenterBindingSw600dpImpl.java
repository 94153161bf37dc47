/*
 * Binds the me_activity_help_center tree into MeActivityHelpCenterBinding for the Sw600dp variant
 * of that layout. The id table, the slot count of 14 and the cast order match the default variant
 * entry for entry, so callers see identical fields whichever variant is inflated. Construction
 * maps the tree, casts the slots, tags the root and calls invalidateAll. The flag lifecycle is the
 * same: invalidateAll sets mDirtyFlags to 1 and schedules a rebind, executeBindings resets it to
 * 0, and hasPendingBindings reads it. All three guard it with synchronized(this).
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityHelpCenterBindingSw600dpImpl extends MeActivityHelpCenterBinding  {

    /**
     * Left null because this variant has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot. For instance, R.id.swipeRefreshLayout
        // maps to 10, which the constructor casts to SwipeRefreshLayout. Slot 0 stays reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.searchEt, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.issueCategorizationRecyclerViewLin, 6);
        sViewsWithIds.put(R.id.issueCategorizationRecyclerView, 7);
        sViewsWithIds.put(R.id.hotIssueRecyclerViewLin, 8);
        sViewsWithIds.put(R.id.hotIssueRecyclerView, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.issuesListRecyclerView, 11);
        sViewsWithIds.put(R.id.feedback, 12);
        sViewsWithIds.put(R.id.online_customer_service, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MeActivityHelpCenterBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and fills 14 slots, the root at 0 and the
        // thirteen listed ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MeActivityHelpCenterBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots in the parent constructor's parameter order, so the first view passed is
        // slot 5, closeText, and not slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root of this variant must also be a RelativeLayout, or this cast fails at
        // construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that binding the same view again returns this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind because the layout has no individual bound
                // expressions to track.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the monitor is released before the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because the flag is 1 until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are ignored and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed; the method always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, since no view properties are bound from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
