/*
 * Gives the chat contact list screen typed access to its thirteen id'd views, while the layout has
 * no variables or expressions, so binding work comes down to a single dirty bit. The public
 * constructor has mapBindings walk the view tree into a 14-slot array using the static id table.
 * The private constructor then casts slots 1 to 13 to their view types for the superclass, tags
 * the root and marks itself dirty. setVariable and onFieldChange return false for any input, and
 * executeBindings only clears the flag, so a rebind pass touches no view.
 */
package com.garvaro.module_friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;

/**
 * Binds the views of the layout by id; the layout binds no expressions.
 */
public class FriendFragmentChatContactListBindingImpl extends FriendFragmentChatContactListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills; no id maps to slot 0, so
   * the indexes run 1 to 13 and must match the casts in the private constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.addNewFriend, 1);
    sViewsWithIds.put(R.id.iv_add_friend, 2);
    sViewsWithIds.put(R.id.lin, 3);
    sViewsWithIds.put(R.id.llModuleSearch, 4);
    sViewsWithIds.put(R.id.message_red_icon, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.searchEt, 7);
    sViewsWithIds.put(R.id.search_friend_icon, 8);
    sViewsWithIds.put(R.id.searchRelativeLayout, 9);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.titleLayout, 12);
    sViewsWithIds.put(R.id.tvModuleCancel, 13);
  }

  public FriendFragmentChatContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 14 is one more than the highest slot, 13, in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FriendFragmentChatContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because the layout has nothing observable to register.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Tags the root with this binding, then invalidateAll schedules the first, empty, binding
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this class uses, and it stands for a full invalidate.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings zeroes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1 before any
   * pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
