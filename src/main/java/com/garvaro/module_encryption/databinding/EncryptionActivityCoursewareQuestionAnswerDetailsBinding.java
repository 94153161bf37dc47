/*
 * Holds typed references to the eleven views of the question-and-answer details layout, including
 * its root LinearLayout. The static inflate and bind overloads resolve DataBindingUtil's default
 * component when none is given. They then hand
 * R.layout.encryption_activity_courseware_question_answer_details to ViewDataBinding's
 * inflateInternal or bind and cast the result. Unlike the courseware list binding, the root view
 * is a field here, so the subclass does not keep a separate reference to it.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionActivityCoursewareQuestionAnswerDetailsBinding extends ViewDataBinding {

    /**
     * Takes the eleven views in a fixed order that the subclass's casts of its bindings array must
     * follow. A mismatch fails with a ClassCastException, or, between views of the same type such
     * as the six TextViews, silently swaps them.
     */
    public EncryptionActivityCoursewareQuestionAnswerDetailsBinding(
            Object _bindingComponent, View _root, int _localFieldCount, TextView fileName,
            LinearLayout goCoursewareList, RelativeLayout backLayout, LinearLayout rootLayout,
            TextView mainAnswer, ImageView nextButton, TextView orgName, ImageView previousButton,
            TextView questionText, TextView titleText, FrameLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.goCoursewareList = goCoursewareList;
        this.backLayout = backLayout;
        this.rootLayout = rootLayout;
        this.mainAnswer = mainAnswer;
        this.nextButton = nextButton;
        this.orgName = orgName;
        this.previousButton = previousButton;
        this.questionText = questionText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public final TextView fileName;

    @NonNull
    public final LinearLayout goCoursewareList;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Assigned here from the subclass's slot 0, so the subclass reads it after super instead of
     * declaring its own.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView mainAnswer;

    /**
     * The next and previous controls are ImageViews, not buttons; any click handling has to be
     * attached to these views.
     */
    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final TextView orgName;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public static EncryptionActivityCoursewareQuestionAnswerDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates a detached tree through the component overload: parent null, attachToParent
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityCoursewareQuestionAnswerDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityCoursewareQuestionAnswerDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (EncryptionActivityCoursewareQuestionAnswerDetailsBinding) inflateInternal(inflater, R.layout.encryption_activity_courseware_question_answer_details, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityCoursewareQuestionAnswerDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EncryptionActivityCoursewareQuestionAnswerDetailsBinding) inflateInternal(inflater, R.layout.encryption_activity_courseware_question_answer_details, null, false, component);
    }

    public static EncryptionActivityCoursewareQuestionAnswerDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is resolved here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionActivityCoursewareQuestionAnswerDetailsBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The layout id passed in lets ViewDataBinding choose the binding class for this tree.
        return (EncryptionActivityCoursewareQuestionAnswerDetailsBinding) bind(component, view, R.layout.encryption_activity_courseware_question_answer_details);
    }
}
