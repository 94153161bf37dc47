/*
 * Binds the sw600dp variant of the email display layout, which Android uses on screens whose
 * smallest width is at least 600dp. Its id-to-slot map and casts match the default variant
 * exactly, so the parent's fields refer to the same views in either variant. Construction marks
 * the binding dirty and requests a rebind, and the rebind has nothing to update except the flag.
 */
package com.garvaro.module_mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_mail.R;

public class MailActivityEmailContentShowBindingSw600dpImpl extends MailActivityEmailContentShowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The twenty-eight ids take slots 1 to 28, for example tv_reply in
        // slot 28 and recyclerView in slot 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_star, 3);
        sViewsWithIds.put(R.id.tv_forward, 4);
        sViewsWithIds.put(R.id.tv_recover, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
        sViewsWithIds.put(R.id.cvModuleHead, 8);
        sViewsWithIds.put(R.id.ivHead, 9);
        sViewsWithIds.put(R.id.sendName, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.tv_attach, 12);
        sViewsWithIds.put(R.id.ivModuleClock, 13);
        sViewsWithIds.put(R.id.tracelessPreview, 14);
        sViewsWithIds.put(R.id.mailList, 15);
        sViewsWithIds.put(R.id.detailsLin, 16);
        sViewsWithIds.put(R.id.tv_send, 17);
        sViewsWithIds.put(R.id.tv_receiver, 18);
        sViewsWithIds.put(R.id.linCCreceiver, 19);
        sViewsWithIds.put(R.id.tv_CCreceiver, 20);
        sViewsWithIds.put(R.id.subject, 21);
        sViewsWithIds.put(R.id.tv_data, 22);
        sViewsWithIds.put(R.id.web_email_content, 23);
        sViewsWithIds.put(R.id.recyclerViewLin, 24);
        sViewsWithIds.put(R.id.number, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.tv_replyRe, 27);
        sViewsWithIds.put(R.id.tv_reply, 28);
    }

    public MailActivityEmailContentShowBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root for each id in the map and fills an array of 29
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public MailActivityEmailContentShowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The attachment list recyclerView comes from slot 26 but is passed tenth, because
        // arguments follow the parent's parameter order. Keep each cast type in line with the view
        // the layout actually declares.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[23]
            );
        // Slot 0 doubles as rootLayout. Its layout tag is cleared, and this binding is then
        // recorded on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, then asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run later; until it does,
        // hasPendingBindings reports true.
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
        // No variables are declared, so any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
