/*
 * Declares typed, non-null references to the three views of the courseware question-and-answer
 * list layout, plus static factories that produce a concrete binding for it. Each inflate and bind
 * overload ends in the library's inflateInternal or bind with this layout resource and casts the
 * result to this type. Overloads without a component argument supply DataBindingUtil's default
 * component. Subclasses hand the views to the constructor in the order askQuestion, recyclerView,
 * swipeRefreshLayout.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class EncryptionFragmentCoursewareQuestionAnswerListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView askQuestion;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    // Keeps the views passed by a concrete binding; _localFieldCount goes to ViewDataBinding
    // unchanged.
    @SuppressWarnings("unchecked")
    public EncryptionFragmentCoursewareQuestionAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView askQuestion, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askQuestion = askQuestion;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static EncryptionFragmentCoursewareQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so bindings created here use whatever
        // component was registered globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentCoursewareQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return (EncryptionFragmentCoursewareQuestionAnswerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_courseware_question_answer_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionFragmentCoursewareQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentCoursewareQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is inflated without a container's layout
        // parameters.
        return (EncryptionFragmentCoursewareQuestionAnswerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_courseware_question_answer_list, null, false, bindingComponent);
    }

    public static EncryptionFragmentCoursewareQuestionAnswerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static EncryptionFragmentCoursewareQuestionAnswerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (EncryptionFragmentCoursewareQuestionAnswerListBinding) bind(bindingComponent, view, R.layout.encryption_fragment_courseware_question_answer_list);
    }
}
