/*
 * Concrete binding for the email login layout. It maps fifteen ids plus the root FrameLayout into
 * a sixteen-slot array, casts each slot to its view type and passes the views to the parent
 * constructor. The class holds no variables or observed fields, so the single dirty flag is its
 * whole state: the constructor sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityEmailLoginBindingImpl extends MeActivityEmailLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the views' order here, not the field order. For example, email_username is
        // slot 4 but the sixth argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvModulePhone, 2);
        sViewsWithIds.put(R.id.cdModulePhone, 3);
        sViewsWithIds.put(R.id.email_username, 4);
        sViewsWithIds.put(R.id.tvModuleEmailCompanyName, 5);
        sViewsWithIds.put(R.id.tvModuleTuxingCode, 6);
        sViewsWithIds.put(R.id.cdModuleTuxingCode, 7);
        sViewsWithIds.put(R.id.email_password, 8);
        sViewsWithIds.put(R.id.rlModuleEyesAffirm, 9);
        sViewsWithIds.put(R.id.password_operation, 10);
        sViewsWithIds.put(R.id.llModuleCb, 11);
        sViewsWithIds.put(R.id.server_imap, 12);
        sViewsWithIds.put(R.id.tvModuleNeverHint, 13);
        sViewsWithIds.put(R.id.btn_login, 14);
        sViewsWithIds.put(R.id.btn_help_link, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MeActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen id entries, numbered 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MeActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException; slot 15 (btn_help_link) comes first because the parent's parameters
        // are alphabetical.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root is a FrameLayout here and is kept only in this class; the parent type has no
        // field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings already consumed, then setRootTag records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the field setup, because requestRebind later runs executeBindings on this
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to hold, every id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never set a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
