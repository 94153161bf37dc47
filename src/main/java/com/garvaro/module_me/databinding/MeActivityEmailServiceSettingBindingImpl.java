/*
 * Concrete binding for the email service setting layout. It maps twenty ids and the root
 * LinearLayout into a twenty-one-slot array, casts each slot and passes the views to the parent
 * constructor in that class's parameter order. Its only state is a dirty flag: construction sets
 * it and requests a rebind, and executeBindings clears it without updating any view, because the
 * class holds no variables or observed fields.
 */
package com.garvaro.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

public class MeActivityEmailServiceSettingBindingImpl extends MeActivityEmailServiceSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the views' order in this list, and the ids differ from some field names.
        // For example, ll_count at slot 4 becomes countLayout, and ll_count_password at slot 6
        // becomes countPasswordLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cdModulePhone, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.ll_count, 4);
        sViewsWithIds.put(R.id.tv_email_count, 5);
        sViewsWithIds.put(R.id.ll_count_password, 6);
        sViewsWithIds.put(R.id.password_text, 7);
        sViewsWithIds.put(R.id.password_operation, 8);
        sViewsWithIds.put(R.id.tv_email_count_password, 9);
        sViewsWithIds.put(R.id.btn_help_link, 10);
        sViewsWithIds.put(R.id.reciever_title, 11);
        sViewsWithIds.put(R.id.ll_server, 12);
        sViewsWithIds.put(R.id.tv_server, 13);
        sViewsWithIds.put(R.id.ll_port, 14);
        sViewsWithIds.put(R.id.tv_port, 15);
        sViewsWithIds.put(R.id.ll_send_server, 16);
        sViewsWithIds.put(R.id.tv_send_server, 17);
        sViewsWithIds.put(R.id.ll_send_port, 18);
        sViewsWithIds.put(R.id.tv_send_port, 19);
        sViewsWithIds.put(R.id.tvModuleLogin, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MeActivityEmailServiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root at slot 0 plus twenty id entries in slots 1 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MeActivityEmailServiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameters: bindings[10]
        // (btn_help_link) comes first and bindings[13] (tv_server) comes last. A cast that
        // mismatches the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            );
        // Slot 0 is the binding's root, distinct from the rootView field at slot 3.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the scheduled rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to 1, the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writes, so a concurrent reset by executeBindings
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variableId reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, nothing here can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
