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
 * Typed binding for encryption_fragment_note_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionFragmentNoteListBinding extends ViewDataBinding {
  protected EncryptionFragmentNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentNoteListBinding>inflateInternal(inflater, R.layout.encryption_fragment_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentNoteListBinding>inflateInternal(inflater, R.layout.encryption_fragment_note_list, null, false, component);
  }

  public static EncryptionFragmentNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionFragmentNoteListBinding)bind(component, view, R.layout.encryption_fragment_note_list);
  }
}
