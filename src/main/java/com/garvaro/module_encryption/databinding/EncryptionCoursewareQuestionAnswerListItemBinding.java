/*
 * Gives typed access to the views of the encryption_courseware_question_answer_list_item layout: a
 * LinearLayout called root and five TextViews. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component pass DataBindingUtil's default one. A subclass such as
 * EncryptionCoursewareQuestionAnswerListItemBindingImpl supplies the views through the
 * constructor.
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

public abstract class EncryptionCoursewareQuestionAnswerListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView mainAnswer;
    @NonNull
    public final TextView pinnedFlag;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView showTime;
    @NonNull
    public final TextView stuNumber;

    /**
     * _localFieldCount is the number of observable objects the binding tracks. The views are
     * stored unchanged in the final fields, so a subclass must pass them in exactly this parameter
     * order.
     */
    public EncryptionCoursewareQuestionAnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, TextView mainAnswer, TextView pinnedFlag, TextView question, TextView showTime, TextView stuNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.mainAnswer = mainAnswer;
        this.pinnedFlag = pinnedFlag;
        this.question = question;
        this.showTime = showTime;
        this.stuNumber = stuNumber;
    }

    @NonNull
    public static EncryptionCoursewareQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component so that callers without their own DataBindingComponent
        // still get a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionCoursewareQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionCoursewareQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The overloads that take no component end up here, and component is passed on to
        // inflateInternal unchanged.
        return ViewDataBinding.<EncryptionCoursewareQuestionAnswerListItemBinding>inflateInternal(inflater, R.layout.encryption_courseware_question_answer_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionCoursewareQuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<EncryptionCoursewareQuestionAnswerListItemBinding>inflateInternal(inflater, R.layout.encryption_courseware_question_answer_list_item, null, false, component);
    }

    public static EncryptionCoursewareQuestionAnswerListItemBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionCoursewareQuestionAnswerListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from
        // encryption_courseware_question_answer_list_item, because that layout id is what bind is
        // given.
        return (EncryptionCoursewareQuestionAnswerListItemBinding)bind(component, view, R.layout.encryption_courseware_question_answer_list_item);
    }
}
