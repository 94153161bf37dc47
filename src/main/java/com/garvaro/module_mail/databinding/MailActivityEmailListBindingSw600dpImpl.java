/*
 * Implements the email list binding for a second layout variant. Its tree has one tagged
 * LinearLayout in slot 0 and id-mapped views in slots 1 to 49. mapBindings fills a 50-entry array,
 * and the constructor casts each slot into the parent's parameter order and clears the tag it
 * read. The dirty-flag cycle matches the other implementation: invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reads it. No variables, observables or wrapped
 * nested bindings exist, so callers reach views only through the parent's fields.
 */
package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_mail.R;

public class MailActivityEmailListBindingSw600dpImpl extends MailActivityEmailListBinding  {

    /**
     * Null, and this variant has no DrawModuleLinePadding16Binding wrappers, so the only tagged
     * view kept is mboundView0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses the same ids as the other implementation, but each slot is ten lower because only
        // slot 0 comes before them. For example, R.id.rightTx is slot 4 here against 14 there, so
        // slot numbers cannot be shared between the two classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.selectNumber, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rightTx, 4);
        sViewsWithIds.put(R.id.drawerLayout, 5);
        sViewsWithIds.put(R.id.emailDisconnection, 6);
        sViewsWithIds.put(R.id.reconnection, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.page, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottomRe, 11);
        sViewsWithIds.put(R.id.open_list, 12);
        sViewsWithIds.put(R.id.email_addmsg_icon, 13);
        sViewsWithIds.put(R.id.email_select_layout, 14);
        sViewsWithIds.put(R.id.unread_email_text, 15);
        sViewsWithIds.put(R.id.read_email_text, 16);
        sViewsWithIds.put(R.id.star_email_text, 17);
        sViewsWithIds.put(R.id.delete_email_text, 18);
        sViewsWithIds.put(R.id.email_delete_layout, 19);
        sViewsWithIds.put(R.id.recover_email_text, 20);
        sViewsWithIds.put(R.id.delete_delete_email_text, 21);
        sViewsWithIds.put(R.id.drawerTitleLayout, 22);
        sViewsWithIds.put(R.id.head_img, 23);
        sViewsWithIds.put(R.id.email_tv, 24);
        sViewsWithIds.put(R.id.ll_inbox, 25);
        sViewsWithIds.put(R.id.inbox_img, 26);
        sViewsWithIds.put(R.id.inbox_tx, 27);
        sViewsWithIds.put(R.id.ll_encrypted_mail, 28);
        sViewsWithIds.put(R.id.cipher_img, 29);
        sViewsWithIds.put(R.id.cipher_tx, 30);
        sViewsWithIds.put(R.id.ll_unread_mail, 31);
        sViewsWithIds.put(R.id.unread_img, 32);
        sViewsWithIds.put(R.id.unread_tx, 33);
        sViewsWithIds.put(R.id.ll_access_mail, 34);
        sViewsWithIds.put(R.id.access_img, 35);
        sViewsWithIds.put(R.id.access_tx, 36);
        sViewsWithIds.put(R.id.ll_start_mail, 37);
        sViewsWithIds.put(R.id.star_img, 38);
        sViewsWithIds.put(R.id.star_tx, 39);
        sViewsWithIds.put(R.id.ll_drafts, 40);
        sViewsWithIds.put(R.id.drafts_img, 41);
        sViewsWithIds.put(R.id.drafts_tx, 42);
        sViewsWithIds.put(R.id.ll_send, 43);
        sViewsWithIds.put(R.id.send_img, 44);
        sViewsWithIds.put(R.id.send_tx, 45);
        sViewsWithIds.put(R.id.ll_delete, 46);
        sViewsWithIds.put(R.id.delete_img, 47);
        sViewsWithIds.put(R.id.delete_tx, 48);
        // Slot 49 is the highest, so 50 entries are requested from mapBindings.
        sViewsWithIds.put(R.id.drawerblankelayout, 49);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MailActivityEmailListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once for this root. Its size must exceed every index the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public MailActivityEmailListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers look unordered.
        // Example: slot 5 holds R.id.drawerLayout and is cast to DrawerLayout for drawerLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.drake.statelayout.StateLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on root so later lookups of root's binding return this instance.
        setRootTag(root);
        // Sets the flag to one bit and schedules a pass that only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write atomic and visible across threads. The all-ones starting
        // value is replaced by one nonzero bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this variant, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the 0 passed to the parent, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view property is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
