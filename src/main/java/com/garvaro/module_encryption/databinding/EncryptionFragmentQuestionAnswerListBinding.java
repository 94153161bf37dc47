/*
 * Exposes the question-and-answer list's two views, a SwipeRefreshLayout and a RecyclerView, as
 * final fields set once by the subclass constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with encryption_fragment_question_answer_list. The bind
 * overloads wrap an existing view. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_fragment_question_answer_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionFragmentQuestionAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes slot 1 as swipeRefreshLayout and slot 2 as recyclerView; the argument
   * order here must match.
   */
  protected EncryptionFragmentQuestionAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EncryptionFragmentQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<EncryptionFragmentQuestionAnswerListBinding>inflateInternal(inflater, R.layout.encryption_fragment_question_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionFragmentQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<EncryptionFragmentQuestionAnswerListBinding>inflateInternal(inflater, R.layout.encryption_fragment_question_answer_list, null, false, component);
  }

  public static EncryptionFragmentQuestionAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentQuestionAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (EncryptionFragmentQuestionAnswerListBinding)bind(component, view, R.layout.encryption_fragment_question_answer_list);
  }
}
