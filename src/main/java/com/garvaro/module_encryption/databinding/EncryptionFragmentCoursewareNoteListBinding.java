/*
 * Declares typed, non-null references to the three views of the courseware note list layout, plus
 * the static entry points that produce a concrete binding for it. Every inflate and bind overload
 * funnels into the library's inflateInternal or bind with this layout resource, and the result is
 * cast to this type. The overloads without a component argument fill in DataBindingUtil's default
 * component. Subclasses supply the views through the constructor in the fixed order createNote,
 * recyclerView, swipeRefreshLayout.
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
public abstract class EncryptionFragmentCoursewareNoteListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView createNote;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    // Stores the views handed over by a concrete binding; _localFieldCount is forwarded to
    // ViewDataBinding unchanged.
    @SuppressWarnings("unchecked")
    public EncryptionFragmentCoursewareNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createNote, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createNote = createNote;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static EncryptionFragmentCoursewareNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentCoursewareNoteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters, and the returned
        // binding's root view is not added to it.
        return (EncryptionFragmentCoursewareNoteListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_courseware_note_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EncryptionFragmentCoursewareNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static EncryptionFragmentCoursewareNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (EncryptionFragmentCoursewareNoteListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_fragment_courseware_note_list, null, false, bindingComponent);
    }

    public static EncryptionFragmentCoursewareNoteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static EncryptionFragmentCoursewareNoteListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (EncryptionFragmentCoursewareNoteListBinding) bind(bindingComponent, view, R.layout.encryption_fragment_courseware_note_list);
    }
}
