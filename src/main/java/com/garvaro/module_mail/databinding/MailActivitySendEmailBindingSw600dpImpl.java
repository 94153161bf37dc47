/*
 * Concrete binding for the Sw600dp form of the send-email layout, exposing the same typed fields
 * as the default implementation. Its id table and casts match the default one index for index, so
 * code using MailActivitySendEmailBinding works unchanged whichever form was inflated. mapBindings
 * fills a 43-slot array, and the second constructor hands each cast slot to the parent
 * constructor. No variables or observed fields exist, so invalidateAll, requestRebind and
 * executeBindings only toggle the dirty flag between 1 and 0.
 */
package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_mail.R;

public class MailActivitySendEmailBindingSw600dpImpl extends MailActivitySendEmailBinding  {

    /**
     * This is null because no other binding layouts are included.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot, using the same indices as the default implementation. Slot 0 is
     * reserved for the tagged root, which becomes parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.left_img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_email_send, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.tv_recipients, 6);
        sViewsWithIds.put(R.id.recipientRecyclerView, 7);
        sViewsWithIds.put(R.id.edt_recipients, 8);
        sViewsWithIds.put(R.id.img_add_count, 9);
        sViewsWithIds.put(R.id.add_copy_address_tv, 10);
        sViewsWithIds.put(R.id.copy_addresser, 11);
        sViewsWithIds.put(R.id.tv_copy_addresser, 12);
        sViewsWithIds.put(R.id.edtCopyRecyclerView, 13);
        sViewsWithIds.put(R.id.edt_copy_addresser, 14);
        sViewsWithIds.put(R.id.img_add_copy_count, 15);
        sViewsWithIds.put(R.id.blind_addresser, 16);
        sViewsWithIds.put(R.id.tv_blind_addresser, 17);
        sViewsWithIds.put(R.id.edtBlindRecyclerView, 18);
        sViewsWithIds.put(R.id.edt_blind_addresser, 19);
        sViewsWithIds.put(R.id.img_add_blind_count, 20);
        sViewsWithIds.put(R.id.originatorLin, 21);
        sViewsWithIds.put(R.id.tvModuleUserEmail, 22);
        sViewsWithIds.put(R.id.ll_encryption, 23);
        sViewsWithIds.put(R.id.tv_encryption, 24);
        sViewsWithIds.put(R.id.edt_encryption, 25);
        sViewsWithIds.put(R.id.encrypt_switcher, 26);
        sViewsWithIds.put(R.id.ll_destroy, 27);
        sViewsWithIds.put(R.id.tv_destroy, 28);
        sViewsWithIds.put(R.id.destroy_switcher, 29);
        sViewsWithIds.put(R.id.edt_theme, 30);
        sViewsWithIds.put(R.id.takePhoto, 31);
        sViewsWithIds.put(R.id.openFile, 32);
        sViewsWithIds.put(R.id.tv_content, 33);
        sViewsWithIds.put(R.id.signatureLin, 34);
        sViewsWithIds.put(R.id.signatureTx, 35);
        sViewsWithIds.put(R.id.tvModuleDefault, 36);
        sViewsWithIds.put(R.id.replyTx, 37);
        sViewsWithIds.put(R.id.webView, 38);
        sViewsWithIds.put(R.id.webView_content, 39);
        sViewsWithIds.put(R.id.recyclerViewLin, 40);
        sViewsWithIds.put(R.id.number, 41);
        sViewsWithIds.put(R.id.recyclerView, 42);
    }

    public MailActivitySendEmailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 43 slots: 42 ids at indices 1 to 42, and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the view classes declared in the Sw600dp layout; a mismatch on any
     * id throws ClassCastException during construction.
     */
    public MailActivitySendEmailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[30]
            , (android.widget.Switch) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[38]
            , (android.webkit.WebView) bindings[39]
            );
        // Removes the marker tag from the root so the tag is free for app use. setRootTag then
        // attaches this binding to the root for later lookup.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x1, the one flag in use here,
                // and it stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the instance lock, matching the writers, so a flag change made on another thread
        // is read reliably.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a zero local field count, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; this only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
