/*
 * Builds the wide-screen binding for the password setting screen. Ahead of the id-mapped views,
 * its layout has two tagged LinearLayouts and two views bound as LineBinding. mapBindings fills
 * nine slots: slots 0 and 1 are the LinearLayouts, slots 2 and 3 the LineBinding views, and slots
 * 4 to 8 the views found by id. The parent's five fields get views with the same ids as in the
 * default variant, only from slots 4 to 8. The dirty flag is handled the same way as in the other
 * bindings.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityPasswordSettingBindingSw600dpImpl extends MeActivityPasswordSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.titleBar maps to 4 here, compared with 1 in the default variant, because
        // slots 0 to 3 are taken by tagged views.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.rl_digital_password, 5);
        sViewsWithIds.put(R.id.rl_gesture_password, 6);
        sViewsWithIds.put(R.id.rl_password_input_time, 7);
        sViewsWithIds.put(R.id.tvModuleTime, 8);
    }
    // views
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView2;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A tagged LinearLayout from slot 1, kept here because the parent has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public MeActivityPasswordSettingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 through the highest mapped slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MeActivityPasswordSettingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 was found by its binding tag, so that tag is cleared as well as the root's.
        this.mboundView1.setTag(null);
        Object childBinding;
        // A present view is wrapped by LineBinding.bind. An empty slot leaves the field null
        // rather than failing.
        this.mboundView2 = ( (childBinding = bindings[2]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        this.mboundView3 = ( (childBinding = bindings[3]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the binding dirty until executeBindings runs.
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
        // Accepts any id and stores nothing, because no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
