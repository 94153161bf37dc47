/*
 * Connects an inflated view tree to the typed fields of its superclass binding. mapBindings walks
 * the tree into a 28-slot array using the id-to-slot table. The constructor casts each slot into
 * place and wraps the seven line views in slots 2 to 8 as LineBinding objects. The flag methods
 * run a rebind cycle with no data to apply: invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings only clears the mark, and hasPendingBindings reports whether it is still
 * set. Those three methods touch the flag only inside synchronized(this).
 */
package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_me.R;

public class MeActivityEmailServiceSettingBindingSw600dpImpl extends MeActivityEmailServiceSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 27 come from these ids, while slots 0 to 8 hold the root, the inner root and
        // the line views. The largest slot, 27, is why the array below is sized 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.cdModulePhone, 10);
        sViewsWithIds.put(R.id.ll_count, 11);
        sViewsWithIds.put(R.id.tv_email_count, 12);
        sViewsWithIds.put(R.id.ll_count_password, 13);
        sViewsWithIds.put(R.id.password_text, 14);
        sViewsWithIds.put(R.id.password_operation, 15);
        sViewsWithIds.put(R.id.tv_email_count_password, 16);
        sViewsWithIds.put(R.id.btn_help_link, 17);
        sViewsWithIds.put(R.id.reciever_title, 18);
        sViewsWithIds.put(R.id.ll_server, 19);
        sViewsWithIds.put(R.id.tv_server, 20);
        sViewsWithIds.put(R.id.ll_port, 21);
        sViewsWithIds.put(R.id.tv_port, 22);
        sViewsWithIds.put(R.id.ll_send_server, 23);
        sViewsWithIds.put(R.id.tv_send_server, 24);
        sViewsWithIds.put(R.id.ll_send_port, 25);
        sViewsWithIds.put(R.id.tv_send_port, 26);
        sViewsWithIds.put(R.id.tvModuleLogin, 27);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Each line field is null when its slot holds no view, so callers must check it before use.
     */
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineOne;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineTwo;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineThree;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineFour;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineFive;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineSix;
    @Nullable
    public final com.garlator.lib_base.databinding.LineBinding lineSeven;

    public MeActivityEmailServiceSettingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built first so that the other constructor can cast from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public MeActivityEmailServiceSettingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must line up with the superclass parameters. For example,
        // R.id.titleBar maps to slot 9, which is cast to TitleBar and passed as the thirteenth
        // view argument. The 0 is the count of observed local fields, which leaves onFieldChange
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags on bound views only serve to find them during mapBindings, so each tag is reset to
        // null once its view is captured.
        this.rootLayout.setTag(null);
        Object child2 = (Object) bindings[2];
        // LineBinding.bind runs only for a filled slot, and the six lines after this follow the
        // same pattern for slots 3 to 8.
        this.lineOne = child2 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child2) : null;
        Object child3 = (Object) bindings[3];
        this.lineTwo = child3 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child3) : null;
        Object child4 = (Object) bindings[4];
        this.lineThree = child4 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child4) : null;
        Object child5 = (Object) bindings[5];
        this.lineFour = child5 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child5) : null;
        Object child6 = (Object) bindings[6];
        this.lineFive = child6 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child6) : null;
        Object child7 = (Object) bindings[7];
        this.lineSix = child7 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child7) : null;
        Object child8 = (Object) bindings[8];
        this.lineSeven = child8 != null ? com.garlator.lib_base.databinding.LineBinding.bind((android.view.View) child8) : null;
        // rootView comes from slot 1 through the superclass, so its mapping tag is cleared
        // here rather than alongside the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs right
        // after super returns. This call narrows the flag to 0x1 and schedules the first rebind.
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
            // Any non-zero value counts, so both the initial all-ones value and 0x1 report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept: every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, and hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
