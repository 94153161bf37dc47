/*
 * Builds the wide-screen binding for the password entry time screen. Its layout has more tagged
 * views than the default one. mapBindings fills a 22-slot array: slot 0 is the root, slot 1 is
 * llAutoRefreshFrequency, slots 2 to 6 are views bound as LineBinding, and slots 7 to 21 are the
 * views listed in sViewsWithIds. The parent's fields receive the same kinds of views as in the
 * default variant, only from other slots, so code typed against the parent works with either. As
 * in the other variants, no variables are bound and executeBindings only clears the dirty flag.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityPasswordEntryTimeBindingSw600dpImpl extends MeActivityPasswordEntryTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The mapped slots start at 7 because slots 0 to 6 are taken by tagged views. Example:
        // R.id.close maps to 20, so bindings[20] becomes close, the first view argument of the
        // parent constructor.
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.rl_update_time_0_s, 8);
        sViewsWithIds.put(R.id.update_way_0_s, 9);
        sViewsWithIds.put(R.id.rl_update_time_30_s, 10);
        sViewsWithIds.put(R.id.update_way_30_s, 11);
        sViewsWithIds.put(R.id.rl_update_time_1_m, 12);
        sViewsWithIds.put(R.id.update_way_1_m, 13);
        sViewsWithIds.put(R.id.rl_update_time_5_m, 14);
        sViewsWithIds.put(R.id.update_way_5_m, 15);
        sViewsWithIds.put(R.id.rl_update_time_10_m, 16);
        sViewsWithIds.put(R.id.update_way_10_m, 17);
        sViewsWithIds.put(R.id.rl_update_time_30_m, 18);
        sViewsWithIds.put(R.id.update_way_30_m, 19);
        sViewsWithIds.put(R.id.close, 20);
        sViewsWithIds.put(R.id.update_close, 21);
    }
    // views
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView3;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView4;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView5;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView6;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding mboundView7;
    /**
     * The root LinearLayout from slot 0, which the parent class does not expose.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityPasswordEntryTimeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 through the highest mapped slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public MeActivityPasswordEntryTimeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here llAutoRefreshFrequency comes from tagged slot 1 rather than from an id, unlike the
        // default variant. Every other argument shifts to the higher slots listed in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            );
        // Slot 1 was located by its binding tag, so that tag is cleared once the view has been
        // read, the same as for the root.
        this.llAutoRefreshFrequency.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // childBinding holds each slot in turn, so the null check and the bind call both read it
        // only once.
        Object childBinding;
        // A present view is passed to LineBinding.bind, which gives it its own binding object. An
        // empty slot leaves the field null instead of failing.
        this.mboundView3 = ( (childBinding = bindings[2]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        this.mboundView4 = ( (childBinding = bindings[3]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        this.mboundView5 = ( (childBinding = bindings[4]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        this.mboundView6 = ( (childBinding = bindings[5]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        this.mboundView7 = ( (childBinding = bindings[6]) != null) ?
                com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) childBinding)
                : null;
        // Records this binding on the root view so that later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, and requestRebind schedules the executeBindings call that
                // clears it.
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
        // Accepts any id and keeps nothing, because the layout declares no variables.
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
