/*
 * Declares the typed data-binding class for the encryption_activity_lesson_notes_qa screen. It
 * holds the title bar, the back area, a segmented tab bar and a ViewPager2 as final fields, all
 * supplied by a concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. When no component
 * is given, they use DataBindingUtil's default component. The library chooses the implementation
 * from the layout id, so callers only handle this abstract type.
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
 * Typed binding for encryption_activity_lesson_notes_qa: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionActivityLessonNotesQaBinding extends ViewDataBinding {
  /**
   * Fields are fully qualified types; the subclass passes views of exactly these classes, and a
   * different view type under the same id would fail its cast.
   */
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.RelativeLayout backLayout;

  /**
   * A SegmentTabLayout from the flyco library, not the Material TabLayout, so it is driven through
   * that library's own API.
   */
  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected EncryptionActivityLessonNotesQaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout titleLayout, android.widget.RelativeLayout backLayout, com.flyco.tablayout.SegmentTabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backLayout = backLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EncryptionActivityLessonNotesQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityLessonNotesQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds it to root when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<EncryptionActivityLessonNotesQaBinding>inflateInternal(inflater, R.layout.encryption_activity_lesson_notes_qa, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionActivityLessonNotesQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityLessonNotesQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityLessonNotesQaBinding>inflateInternal(inflater, R.layout.encryption_activity_lesson_notes_qa, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static EncryptionActivityLessonNotesQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityLessonNotesQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind creates the binding for this layout id, and the cast narrows the result
    // to this type.
    return (EncryptionActivityLessonNotesQaBinding)bind(component, view, R.layout.encryption_activity_lesson_notes_qa);
  }
}
