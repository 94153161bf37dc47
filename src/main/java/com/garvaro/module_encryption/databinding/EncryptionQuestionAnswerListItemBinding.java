/*
 * Declares the nine view fields of the question-answer list item layout, plus static factories
 * that inflate or bind it. Each inflate overload without a component falls through to the
 * library's default component. Both inflate paths end in inflateInternal with the item layout, so
 * the returned object is whatever binding the library maps to that layout, which fills the view
 * fields through the constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionQuestionAnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout goCoursewareList;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView mainAnswer;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView pinnedFlag;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView stuRead;

  /**
   * The local field count goes to the superclass unchanged; the view arguments are stored in the
   * order given, so callers must pass them in exactly this order.
   */
  public EncryptionQuestionAnswerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fileName, LinearLayout goCoursewareList, LinearLayout root,
      TextView mainAnswer, TextView orgName, TextView pinnedFlag, TextView question,
      TextView showTime, TextView stuRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.goCoursewareList = goCoursewareList;
    this.root = root;
    this.mainAnswer = mainAnswer;
    this.orgName = orgName;
    this.pinnedFlag = pinnedFlag;
    this.question = question;
    this.showTime = showTime;
    this.stuRead = stuRead;
  }

  @NonNull
  public static EncryptionQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the two-argument overload below, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated item to root if attachToRoot is true; a null root with attachToRoot false
    // yields a detached view.
    return ViewDataBinding.<EncryptionQuestionAnswerListItemBinding>inflateInternal(inflater, R.layout.encryption_question_answer_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionQuestionAnswerListItemBinding>inflateInternal(inflater, R.layout.encryption_question_answer_list_item, null, false, component);
  }

  public static EncryptionQuestionAnswerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionQuestionAnswerListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from the
    // question-answer item layout.
    return (EncryptionQuestionAnswerListItemBinding)bind(component, view, R.layout.encryption_question_answer_list_item);
  }
}
