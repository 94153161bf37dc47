/*
 * Binds the sw600dp variant of activity_set_password. That variant maps nine view ids into a
 * ten-slot array, instead of the twelve slots used by ActivitySetPasswordBindingImpl. It has no
 * slots for the phone and tuxing code text views, so this class passes null for tvModulePhone and
 * tvModuleTuxingCode. Otherwise it follows the same dirty-flag cycle: the constructor marks the
 * binding dirty, and executeBindings only clears the flag.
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

public class ActivitySetPasswordBindingSw600dpImpl extends ActivitySetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices differ from the other variant because the two text views are absent: etModulePwd
        // moves from 4 to 3, and btn_login moves from 11 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivModuleLogo, 1);
        sViewsWithIds.put(R.id.tvModuleWelcomeSikong, 2);
        sViewsWithIds.put(R.id.etModulePwd, 3);
        sViewsWithIds.put(R.id.rlModuleEyes, 4);
        sViewsWithIds.put(R.id.ivModuleEyes, 5);
        sViewsWithIds.put(R.id.etModulePwdAffirm, 6);
        sViewsWithIds.put(R.id.rlModuleEyesAffirm, 7);
        sViewsWithIds.put(R.id.ivModuleEyesAffirm, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }

    public ActivitySetPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 plus indices 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySetPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments fill tvModulePhone and tvModuleTuxingCode, for which this layout
        // maps no ids. Every other slot index matches the map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , null
            , null
            , (TextView) bindings[2]
            );
        // Uses the same order as the other variant: clear the root tag, tie this binding to the
        // root, then request the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
        // No observables are registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no values flow into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
