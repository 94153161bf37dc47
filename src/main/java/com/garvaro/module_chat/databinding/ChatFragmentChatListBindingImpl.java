/*
 * Concrete binding for the chat list fragment layout. A static id table gives 17 views slots 1 to
 * 17, mapBindings fills an 18-slot array with them plus the root at slot 0, and the constructor
 * passes the cast views to the superclass while keeping the root LinearLayout privately. The
 * layout binds no data, so a single dirty flag is the only mutable state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.garvaro.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;

public class ChatFragmentChatListBindingImpl extends ChatFragmentChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.lin, 3);
        sViewsWithIds.put(R.id.video_friend, 4);
        sViewsWithIds.put(R.id.iv_add_friend, 5);
        sViewsWithIds.put(R.id.llModuleSearch, 6);
        sViewsWithIds.put(R.id.searchRelativeLayout, 7);
        sViewsWithIds.put(R.id.search_friend_icon, 8);
        sViewsWithIds.put(R.id.searchEt, 9);
        sViewsWithIds.put(R.id.tvModuleCancel, 10);
        sViewsWithIds.put(R.id.emailDisconnection, 11);
        sViewsWithIds.put(R.id.reconnection, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.nullData, 15);
        sViewsWithIds.put(R.id.toBindingEmail, 16);
        sViewsWithIds.put(R.id.video_introduction, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatFragmentChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChatFragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ; for example, slot 11 (emailDisconnection) is
        // passed first and slot 1 (titleLayout) thirteenth. Each index must match its cast type,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. The lock keeps a rebind requested from another
                // thread consistent with executeBindings clearing the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no variables or expressions there is nothing to write into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
