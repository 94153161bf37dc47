/*
 * Concrete binding for chat_activity_im_details. The static table gives each id'd view a slot.
 * mapBindings walks the inflated tree once and fills a 32-entry array by those slots, and the
 * private constructor casts each entry to its declared type and passes it to the abstract parent.
 * The layout declares no variables or expressions, so the dirty-flag methods only track whether a
 * rebind was requested, and executeBindings just clears that flag.
 */
package com.garvaro.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;

public class ChatActivityImDetailsBindingImpl extends ChatActivityImDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings has no include table to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in the bindings array; slot 0 is the root, and the rest must stay
        // unique and below the 32 passed to mapBindings.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_destroy, 4);
        sViewsWithIds.put(R.id.iv_encrypt, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.emailDisconnection, 7);
        sViewsWithIds.put(R.id.reconnection, 8);
        sViewsWithIds.put(R.id.page, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottomLayout, 11);
        sViewsWithIds.put(R.id.ivModuleVoice, 12);
        sViewsWithIds.put(R.id.eet_content, 13);
        sViewsWithIds.put(R.id.tvModuleVioce, 14);
        sViewsWithIds.put(R.id.iv_emoji, 15);
        sViewsWithIds.put(R.id.iv_pick_image, 16);
        sViewsWithIds.put(R.id.tv_send, 17);
        sViewsWithIds.put(R.id.ll_more_handle, 18);
        sViewsWithIds.put(R.id.ll_album, 19);
        sViewsWithIds.put(R.id.ll_file, 20);
        sViewsWithIds.put(R.id.rlModuleVoice, 21);
        sViewsWithIds.put(R.id.rlModuleVoiceChornometer, 22);
        sViewsWithIds.put(R.id.cModule, 23);
        sViewsWithIds.put(R.id.tvModuleVoiceCountdown, 24);
        sViewsWithIds.put(R.id.ivModuleChronometer, 25);
        sViewsWithIds.put(R.id.tvModuleCountdown, 26);
        sViewsWithIds.put(R.id.rlModuleVoiceCancel, 27);
        sViewsWithIds.put(R.id.ivModuleCancelSending, 28);
        sViewsWithIds.put(R.id.buyTime, 29);
        sViewsWithIds.put(R.id.ll_audio, 30);
        sViewsWithIds.put(R.id.ll_video, 31);
    }

    public ChatActivityImDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 covers the root in slot 0 plus the 31 id'd views in slots 1 to 31; adding another
        // id'd view means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ChatActivityImDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout XML, or construction throws
        // ClassCastException; the argument order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Chronometer) bindings[23]
            , (com.vanniktech.emoji.EmojiEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            );
        // main receives slot 0, the root, so its tag is the one cleared here.
        this.main.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return it.
        setRootTag(root);
        // Flags the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track at a finer grain.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent gets 0 local fields), so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
