/*
 * Binds the activity_set_password layout. mapBindings gathers the root and eleven id-bearing views
 * into a twelve-slot array, and each slot is then cast and handed to the abstract base
 * constructor. The layout declares no variables, so the dirty-flag methods only record that a
 * rebind was requested, and executeBindings clears that record.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so ids start at 1, and the highest index, 11, sets the array size of 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivModuleLogo, 1);
        sViewsWithIds.put(R.id.tvModuleWelcomeSikong, 2);
        sViewsWithIds.put(R.id.tvModulePhone, 3);
        sViewsWithIds.put(R.id.etModulePwd, 4);
        sViewsWithIds.put(R.id.rlModuleEyes, 5);
        sViewsWithIds.put(R.id.ivModuleEyes, 6);
        sViewsWithIds.put(R.id.tvModuleTuxingCode, 7);
        sViewsWithIds.put(R.id.etModulePwdAffirm, 8);
        sViewsWithIds.put(R.id.rlModuleEyesAffirm, 9);
        sViewsWithIds.put(R.id.ivModuleEyesAffirm, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
    }

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 given to mapBindings must exceed the largest index in sViewsWithIds, or slot 11
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor's parameters, not slot order. For
        // example, btnLogin comes from slot 11 and rootLayout from slot 0. The leading 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag ties this binding to the root view, and
        // invalidateAll marks it dirty and schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables that need separate bits.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views. Running the bindings only resets the flag, so
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
