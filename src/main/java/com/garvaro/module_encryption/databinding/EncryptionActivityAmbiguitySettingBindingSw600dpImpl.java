/*
 * Binds the same ambiguity setting layout with the same id-to-slot table and slot-to-field
 * assignment as EncryptionActivityAmbiguitySettingBindingImpl, differing only in the simple type
 * names it imports. Construction maps the view tree, stores the views through the parent
 * constructor, tags the root and schedules one rebind. After that, invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test mDirtyFlags under the instance lock.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvaro.module_encryption.R;
import com.coorchice.library.SuperTextView;

public class EncryptionActivityAmbiguitySettingBindingSw600dpImpl extends EncryptionActivityAmbiguitySettingBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.demonstrationPhoto, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.seekLayout, 6);
        sViewsWithIds.put(R.id.seek_text, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.next_bt, 9);
    }

    public EncryptionActivityAmbiguitySettingBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EncryptionActivityAmbiguitySettingBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (SeekBar) bindings[8]
            , (LinearLayout) bindings[6]
            , (SuperTextView) bindings[7]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Clearing the root's tag and then calling setRootTag leaves the root pointing at this
        // binding, so a later bind on the same view can find it.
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
            // Non-zero from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing the value.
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
