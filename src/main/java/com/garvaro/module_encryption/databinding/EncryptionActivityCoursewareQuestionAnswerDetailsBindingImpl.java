/*
 * Concrete binding for the question-and-answer details layout. It locates its eleven views in a
 * single walk and hands them all, the root included, to the parent constructor. With no variables
 * in the layout, the binding cycle only sets and clears one dirty bit.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public class EncryptionActivityCoursewareQuestionAnswerDetailsBindingImpl extends EncryptionActivityCoursewareQuestionAnswerDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the bindings array; slot 0 is the root. For example, R.id.next goes to
    // slot 10 and becomes nextButton, and R.id.question goes to slot 5 and becomes questionText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.mainAnswer, 4);
    sViewsWithIds.put(R.id.question, 5);
    sViewsWithIds.put(R.id.goCoursewareList, 6);
    sViewsWithIds.put(R.id.fileName, 7);
    sViewsWithIds.put(R.id.orgName, 8);
    sViewsWithIds.put(R.id.previous, 9);
    sViewsWithIds.put(R.id.next, 10);
  }

  public EncryptionActivityCoursewareQuestionAnswerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 is the root plus the ten ids above, so the highest slot, 10, stays in
    // range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public EncryptionActivityCoursewareQuestionAnswerDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      );
    // rootLayout was set by super from bindings[0], so it can be used here. Clearing its tag and
    // setting the root tag ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, marking the binding dirty and requesting the first
    // execution.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full rebind. hasPendingBindings reports true until executeBindings sets
        // the value back to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the local field count passed is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so execution only resets the flag.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
