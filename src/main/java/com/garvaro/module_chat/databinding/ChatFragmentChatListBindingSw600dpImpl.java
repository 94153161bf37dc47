/*
 * Holds the views of a chat-list layout and keeps the data-binding bookkeeping for a layout that
 * declares no variables and no observable fields. The static table maps seventeen view ids to
 * slots 1 to 17. mapBindings then fills an array of 18 entries, with the root LinearLayout at slot
 * 0. The second constructor hands the slots to the superclass, tags the root and marks the binding
 * dirty. executeBindings later only clears that mark, because there are no expressions to apply.
 */
package com.garvaro.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;

public class ChatFragmentChatListBindingSw600dpImpl extends ChatFragmentChatListBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number indexes the array built by mapBindings, so every value here must stay
        // below the size 18 passed in the first constructor.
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
    public final android.widget.LinearLayout mboundView0;

    public ChatFragmentChatListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root's slot 0 plus the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ChatFragmentChatListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position, so they follow its
        // parameter order rather than slot order: slot 11 is passed first and slot 17 last. The
        // local field count is 0 because no observable fields are tracked. Each cast throws
        // ClassCastException if the view type behind that id changes in the layout.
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
        // Associates this binding with the root view, so DataBindingUtil lookups on the same view
        // return this instance instead of binding again.
        setRootTag(root);
        // Runs only after every view field is assigned, so the rebind it schedules never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit used, since
                // nothing else in this binding can change.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a concurrent invalidateAll
            // or executeBindings is seen.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this reports false for every change and never dirties the
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole step, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
