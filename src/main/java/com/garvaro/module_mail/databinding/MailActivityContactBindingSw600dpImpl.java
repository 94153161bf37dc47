/*
 * Binds the sw600dp variant of the contact layout, which Android picks on screens whose smallest
 * width is at least 600dp. It uses the same nine slots and the same id-to-slot map as the default
 * variant, so the parent's fields receive the same views. As with that variant, construction marks
 * the binding dirty and requests a rebind, and the rebind only clears the flag.
 */
package com.garvaro.module_mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_mail.R;

public class MailActivityContactBindingSw600dpImpl extends MailActivityContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the eight named views take slots 1 to 8. Changing a slot here
        // means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilTitle, 1);
        sViewsWithIds.put(R.id.llModuleSearch, 2);
        sViewsWithIds.put(R.id.searchRelativeLayout, 3);
        sViewsWithIds.put(R.id.search_friend_icon, 4);
        sViewsWithIds.put(R.id.contact_search_et, 5);
        sViewsWithIds.put(R.id.tvModuleCancel, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvModuleToShare, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MailActivityContactBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view listed in the map into its
        // slot, giving an array of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MailActivityContactBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search icon, id search_friend_icon, sits in slot 4 but is the fifth view argument,
        // because arguments follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that selected this variant, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. This sets it to 1 and leaves the
                // scheduling to requestRebind; the lock keeps reads and writes of the flag
                // consistent across threads.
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
        // This variant declares no variables either, so every id returns true, and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
