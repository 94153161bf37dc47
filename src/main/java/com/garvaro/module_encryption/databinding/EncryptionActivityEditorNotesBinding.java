/*
 * Holds typed references to the nine views of the note editor layout: two EditTexts for title and
 * notes, the root LinearLayout, and the header and info views. The static inflate and bind
 * overloads resolve DataBindingUtil's default component when none is supplied. They then pass
 * R.layout.encryption_activity_editor_notes to inflateInternal or bind and cast the result to this
 * type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionActivityEditorNotesBinding extends ViewDataBinding {

    /**
     * The subclass must supply views in exactly this parameter order. The four TextViews and the
     * two EditTexts share types, so a wrong order would pass the casts and silently swap them.
     */
    public EncryptionActivityEditorNotesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView completedText, EditText notesEdit, EditText titleEdit,
            TextView fileNameText, RelativeLayout backLayout, LinearLayout rootLayout,
            TextView orgNameText, TextView titleText, FrameLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedText = completedText;
        this.notesEdit = notesEdit;
        this.titleEdit = titleEdit;
        this.fileNameText = fileNameText;
        this.backLayout = backLayout;
        this.rootLayout = rootLayout;
        this.orgNameText = orgNameText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public final TextView completedText;

    /**
     * notesEdit and titleEdit are the only editable views; text is read from them directly,
     * because the layout binds no variables.
     */
    @NonNull
    public final EditText notesEdit;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Filled from the subclass's slot 0, so the subclass uses this field rather than declaring its
     * own.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView orgNameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public static EncryptionActivityEditorNotesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a detached tree: parent null, attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityEditorNotesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityEditorNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (EncryptionActivityEditorNotesBinding) inflateInternal(inflater, R.layout.encryption_activity_editor_notes, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityEditorNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EncryptionActivityEditorNotesBinding) inflateInternal(inflater, R.layout.encryption_activity_editor_notes, null, false, component);
    }

    public static EncryptionActivityEditorNotesBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is fetched here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionActivityEditorNotesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class that ViewDataBinding creates for view.
        return (EncryptionActivityEditorNotesBinding) bind(component, view, R.layout.encryption_activity_editor_notes);
    }
}
