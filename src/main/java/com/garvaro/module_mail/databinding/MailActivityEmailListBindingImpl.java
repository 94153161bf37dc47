/*
 * Implements the email list binding for the default layout variant. mapBindings places each view
 * in one of 60 array slots, and the constructor hands the slots to the parent constructor in its
 * parameter order. The static table ties view ids to slots 11 to 59. Slots 0 to 10 come from the
 * layout's tags and are kept here as two LinearLayouts and nine DrawModuleLinePadding16Binding
 * wrappers. The layout binds no variables or observables, so the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvaro.module_mail.R;

public class MailActivityEmailListBindingImpl extends MailActivityEmailListBinding  {

    /**
     * Null, so mapBindings registers no nested bindings. The constructor wraps slots 2 to 10
     * itself with DrawModuleLinePadding16Binding.bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.rightTx goes to slot
        // 14, which the constructor casts to TextView and passes as rightTx. Every slot must stay
        // below the 60 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 11 because slots 0 to 10 hold the tagged views kept in the
        // mboundView fields.
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.selectNumber, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.rightTx, 14);
        sViewsWithIds.put(R.id.drawerLayout, 15);
        sViewsWithIds.put(R.id.emailDisconnection, 16);
        sViewsWithIds.put(R.id.reconnection, 17);
        sViewsWithIds.put(R.id.state, 18);
        sViewsWithIds.put(R.id.page, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        // R.id.bottomRe lands in slot 21, which the constructor passes as bottomRelativeLayout.
        // The id name and the field name differ, so renaming either needs care.
        sViewsWithIds.put(R.id.bottomRe, 21);
        sViewsWithIds.put(R.id.open_list, 22);
        sViewsWithIds.put(R.id.email_addmsg_icon, 23);
        sViewsWithIds.put(R.id.email_select_layout, 24);
        sViewsWithIds.put(R.id.unread_email_text, 25);
        sViewsWithIds.put(R.id.read_email_text, 26);
        sViewsWithIds.put(R.id.star_email_text, 27);
        sViewsWithIds.put(R.id.delete_email_text, 28);
        sViewsWithIds.put(R.id.email_delete_layout, 29);
        sViewsWithIds.put(R.id.recover_email_text, 30);
        sViewsWithIds.put(R.id.delete_delete_email_text, 31);
        sViewsWithIds.put(R.id.drawerTitleLayout, 32);
        sViewsWithIds.put(R.id.head_img, 33);
        sViewsWithIds.put(R.id.email_tv, 34);
        sViewsWithIds.put(R.id.ll_inbox, 35);
        sViewsWithIds.put(R.id.inbox_img, 36);
        sViewsWithIds.put(R.id.inbox_tx, 37);
        sViewsWithIds.put(R.id.ll_encrypted_mail, 38);
        sViewsWithIds.put(R.id.cipher_img, 39);
        sViewsWithIds.put(R.id.cipher_tx, 40);
        sViewsWithIds.put(R.id.ll_unread_mail, 41);
        sViewsWithIds.put(R.id.unread_img, 42);
        sViewsWithIds.put(R.id.unread_tx, 43);
        sViewsWithIds.put(R.id.ll_access_mail, 44);
        sViewsWithIds.put(R.id.access_img, 45);
        sViewsWithIds.put(R.id.access_tx, 46);
        sViewsWithIds.put(R.id.ll_start_mail, 47);
        sViewsWithIds.put(R.id.star_img, 48);
        sViewsWithIds.put(R.id.star_tx, 49);
        sViewsWithIds.put(R.id.ll_drafts, 50);
        sViewsWithIds.put(R.id.drafts_img, 51);
        sViewsWithIds.put(R.id.drafts_tx, 52);
        sViewsWithIds.put(R.id.ll_send, 53);
        sViewsWithIds.put(R.id.send_img, 54);
        sViewsWithIds.put(R.id.send_tx, 55);
        sViewsWithIds.put(R.id.ll_delete, 56);
        sViewsWithIds.put(R.id.delete_img, 57);
        sViewsWithIds.put(R.id.delete_tx, 58);
        // 59 is the highest slot, which is why mapBindings is asked for 60 entries.
        sViewsWithIds.put(R.id.drawerblankelayout, 59);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Each of the nine wrapper fields is null when its slot was empty after mapping, so callers
     * must check before use.
     */
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView10;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView2;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView3;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView4;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView5;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView6;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView7;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView8;
    @Nullable
    public final com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding mboundView9;

    public MailActivityEmailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 60-slot array. It fills
        // slots through sViewsWithIds or from the views' tags, and the three-argument constructor
        // then consumes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    public MailActivityEmailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the parent's parameter order. Each
        // cast must match the class used in the layout or construction fails. Example: slot 45
        // holds R.id.access_img and becomes accessImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (com.drake.brv.PageRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.drake.statelayout.StateLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate this view, so no marker string stays on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The null check turns an empty slot into a null field instead of passing null to bind.
        this.mboundView10 = bindings[10] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[10]) : null;
        this.mboundView2 = bindings[2] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = bindings[3] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView4 = bindings[4] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[4]) : null;
        this.mboundView5 = bindings[5] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[5]) : null;
        this.mboundView6 = bindings[6] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[6]) : null;
        this.mboundView7 = bindings[7] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[7]) : null;
        this.mboundView8 = bindings[8] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[8]) : null;
        this.mboundView9 = bindings[9] != null ? com.garlator.lib_base.databinding.DrawModuleLinePadding16Binding.bind((android.view.View) bindings[9]) : null;
        // Stores this binding in root's tag so later lookups of root's binding return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. That pass only clears the flag,
        // since the layout has no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic and visible to the thread that later runs
        // executeBindings, which a plain long does not guarantee.
        synchronized(this) {
                // The field starts with all bits set. This narrows it to one bit, still nonzero,
                // so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so repeated invalidations
        // before the pass runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the method returns
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view property depends on data and there is nothing
            // to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
