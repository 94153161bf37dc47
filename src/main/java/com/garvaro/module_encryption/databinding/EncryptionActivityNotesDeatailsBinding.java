/*
 * Exposes the fourteen views of the encryption_activity_notes_deatails layout as final fields, so
 * activity code can reach them without findViewById. An instance comes from inflate, which creates
 * the layout and returns the binding the data binding library builds for it. It can also come from
 * bind, which wraps a view tree already inflated from the same layout. The protected constructor
 * sets the view references once, and they stay fixed for the binding's life.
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
 * Typed binding for encryption_activity_notes_deatails: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionActivityNotesDeatailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView fileIcon;

  @NonNull
  public final android.widget.TextView fileLabel;

  @NonNull
  public final android.widget.TextView fileName;

  @NonNull
  public final android.widget.LinearLayout fileLayout;

  @NonNull
  public final android.widget.TextView insertTime;

  @NonNull
  public final android.widget.RelativeLayout backLayout;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView nextButton;

  @NonNull
  public final android.widget.TextView noteTitle;

  @NonNull
  public final android.widget.TextView orgName;

  @NonNull
  public final android.widget.ImageView previousButton;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.FrameLayout titleLayout;

  /**
   * The fourteen view arguments follow the field order. Several share a type, so swapping two such
   * as fileName and fileLabel would still compile but bind the wrong views.
   */
  protected EncryptionActivityNotesDeatailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.ImageView fileIcon,
      android.widget.TextView fileLabel,
      android.widget.TextView fileName,
      android.widget.LinearLayout fileLayout,
      android.widget.TextView insertTime,
      android.widget.RelativeLayout backLayout,
      android.widget.LinearLayout rootLayout,
      android.widget.ImageView nextButton,
      android.widget.TextView noteTitle,
      android.widget.TextView orgName,
      android.widget.ImageView previousButton,
      android.widget.TextView title,
      android.widget.FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fileIcon = fileIcon;
    this.fileLabel = fileLabel;
    this.fileName = fileName;
    this.fileLayout = fileLayout;
    this.insertTime = insertTime;
    this.backLayout = backLayout;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.noteTitle = noteTitle;
    this.orgName = orgName;
    this.previousButton = previousButton;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil. attachToRoot decides
   * whether the new tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static EncryptionActivityNotesDeatailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an untyped component. inflateInternal inflates
   * R.layout.encryption_activity_notes_deatails and returns the binding the library maps to it.
   */
  @NonNull
  @Deprecated
  public static EncryptionActivityNotesDeatailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityNotesDeatailsBinding>inflateInternal(inflater, R.layout.encryption_activity_notes_deatails, root, attachToRoot, component);
  }

  /**
   * The new tree has no parent, so the caller must attach binding.getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static EncryptionActivityNotesDeatailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityNotesDeatailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityNotesDeatailsBinding>inflateInternal(inflater, R.layout.encryption_activity_notes_deatails, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast relies on the library returning this
   * layout's binding for that view.
   */
  public static EncryptionActivityNotesDeatailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityNotesDeatailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionActivityNotesDeatailsBinding)bind(component, view, R.layout.encryption_activity_notes_deatails);
  }
}
