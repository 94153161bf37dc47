/*
 * Binding for the email login layout that matches MeActivityEmailLoginBindingImpl in ids, slots,
 * casts and root type. The constructor maps the root FrameLayout and fifteen views by id, hands
 * them to the parent in that class's parameter order, then marks itself dirty and requests a
 * rebind. The bind pass only resets the dirty flag, since no variables or observed fields exist.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityEmailLoginBindingSw600dpImpl extends MeActivityEmailLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index into the bindings array. For example, R.id.password_operation
        // maps to 10, which becomes the ImageView passed eighth.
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

    public MeActivityEmailLoginBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests sixteen slots: index 0 for the root and 1 to 15 as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MeActivityEmailLoginBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters, so bindings[15] is
        // passed before bindings[14] and bindings[3].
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
        // Slot 0 is the root itself and is cast to FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag was read by mapBindings and is cleared before setRootTag stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag value this class sets besides 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether 1 or the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
