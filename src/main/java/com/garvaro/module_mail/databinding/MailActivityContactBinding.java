/*
 * Gives typed access to the eight views of the mail_activity_contact layout: a title bar, a search
 * row with its icon, text field and cancel label, a list and a share label. Callers either inflate
 * the layout or wrap a view that is already inflated, using the static factories. Every factory
 * hands the layout id to the data binding library, which builds the concrete subclass that matches
 * the layout variant actually used. The view fields are set once in the constructor and are final.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_mail.R;
import com.hjq.bar.TitleBar;

public abstract class MailActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactSearchEt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout moduleSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchFriendIcon;

  @NonNull
  public final RelativeLayout searchRelativeLayout;

  @NonNull
  public final TextView tvModuleCancel;

  @NonNull
  public final TextView tvModuleToShare;

  /**
   * Concrete subclasses call this with each view cast from their slot array and a local field
   * count of zero, because the layout observes no data objects; each argument is stored as passed.
   */
  public MailActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactSearchEt, TitleBar titleBar, LinearLayout moduleSearchLayout,
      RecyclerView recyclerView, ImageView searchFriendIcon, RelativeLayout searchRelativeLayout,
      TextView tvModuleCancel, TextView tvModuleToShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSearchEt = contactSearchEt;
    this.titleBar = titleBar;
    this.moduleSearchLayout = moduleSearchLayout;
    this.recyclerView = recyclerView;
    this.searchFriendIcon = searchFriendIcon;
    this.searchRelativeLayout = searchRelativeLayout;
    this.tvModuleCancel = tvModuleCancel;
    this.tvModuleToShare = tvModuleToShare;
  }

  @NonNull
  public static MailActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MailActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout params, and the returned root is
    // not added to it.
    return ViewDataBinding.<MailActivityContactBinding>inflateInternal(inflater, R.layout.mail_activity_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MailActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root's layout attributes have nothing to resolve against, and
    // the root stays detached until the caller adds it somewhere.
    return ViewDataBinding.<MailActivityContactBinding>inflateInternal(inflater, R.layout.mail_activity_contact, null, false, bindingComponent);
  }

  public static MailActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MailActivityContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library reads the layout tag on the given view to choose which subclass to construct,
    // and the result is cast back to this type.
    return (MailActivityContactBinding)bind(bindingComponent, view, R.layout.mail_activity_contact);
  }
}
