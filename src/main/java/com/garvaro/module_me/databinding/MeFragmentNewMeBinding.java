/*
 * Declares typed view handles for the me_fragment_new_me layout and the static ways to obtain
 * them. inflate and bind hand R.layout.me_fragment_new_me to ViewDataBinding, which returns a
 * concrete subclass. That subclass fills the 24 public final view fields through the constructor
 * here, and callers then read those fields. All 24 fields are marked @NonNull, unlike
 * MeFragmentMeBinding, where rootLayout may be null.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Abstract, so a subclass supplies the views and the binding behaviour. This type declares no
 * variables.
 */
public abstract class MeFragmentNewMeBinding extends ViewDataBinding {

  /**
   * Views are matched by position, so a subclass's super call must list them in exactly this
   * order. Swapping two of the same type, such as soundSwitch and vibrateSwitch, would still
   * compile but wire each switch into the other's field. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public MeFragmentNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageFilterView avatar ,ImageView icon ,TextView title ,TextView subtitle ,ConstraintLayout headerLayout ,LinearLayout contentLayout ,View divider ,TextView label ,LinearLayout itemLayoutOne ,LinearLayout itemLayoutTwo ,ImageView arrowIcon ,ImageView badgeIcon ,ConstraintLayout footerLayout ,TextView footerText ,LinearLayout optionLayout ,LinearLayout actionLayout ,NestedScrollView scrollView ,LinearLayout settingsLayout ,Switch soundSwitch ,Switch vibrateSwitch ,Switch notifySwitch ,TextView versionText ,View bottomDivider ,TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
         this.avatar = avatar;
         this.icon = icon;
         this.title = title;
         this.subtitle = subtitle;
         this.headerLayout = headerLayout;
         this.contentLayout = contentLayout;
         this.divider = divider;
         this.label = label;
         this.itemLayoutOne = itemLayoutOne;
         this.itemLayoutTwo = itemLayoutTwo;
         this.arrowIcon = arrowIcon;
         this.badgeIcon = badgeIcon;
         this.footerLayout = footerLayout;
         this.footerText = footerText;
         this.optionLayout = optionLayout;
         this.actionLayout = actionLayout;
         this.scrollView = scrollView;
         this.settingsLayout = settingsLayout;
         this.soundSwitch = soundSwitch;
         this.vibrateSwitch = vibrateSwitch;
         this.notifySwitch = notifySwitch;
         this.versionText = versionText;
         this.bottomDivider = bottomDivider;
         this.logoutText = logoutText;
  }


        /**
         * Each field is final and assigned once in the constructor.
         */
        @NonNull
            public final ImageFilterView avatar;  
                @NonNull
            public final ImageView icon;  
                @NonNull
            public final TextView title;  
                @NonNull
            public final TextView subtitle;  
                @NonNull
            public final ConstraintLayout headerLayout;  
                @NonNull
            public final LinearLayout contentLayout;  
                @NonNull
            public final View divider;  
                @NonNull
            public final TextView label;  
                @NonNull
            public final LinearLayout itemLayoutOne;  
                @NonNull
            public final LinearLayout itemLayoutTwo;  
                @NonNull
            public final ImageView arrowIcon;  
                @NonNull
            public final ImageView badgeIcon;  
                @NonNull
            public final ConstraintLayout footerLayout;  
                @NonNull
            public final TextView footerText;  
                @NonNull
            public final LinearLayout optionLayout;  
                @NonNull
            public final LinearLayout actionLayout;  
                @NonNull
            public final NestedScrollView scrollView;  
                @NonNull
            public final LinearLayout settingsLayout;  
                @NonNull
            public final Switch soundSwitch;  
                @NonNull
            public final Switch vibrateSwitch;  
                @NonNull
            public final Switch notifySwitch;  
                @NonNull
            public final TextView versionText;  
                @NonNull
            public final View bottomDivider;  
                @NonNull
            public final TextView logoutText;  
  /**
   * Goes through the two-argument overload, so there is no parent, nothing is attached and the
   * default component is used.
   */
  @NonNull
  public static MeFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params when given, and attachToRoot true also adds the inflated tree to
   * root.
   */
  @NonNull
  public static MeFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends here or in the overload below. inflateInternal inflates
   * R.layout.me_fragment_new_me and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static MeFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentNewMeBinding>inflateInternal(inflater, R.layout.me_fragment_new_me, root, attachToRoot, component);
  }

  /**
   * Equivalent to calling the overload above with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MeFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentNewMeBinding>inflateInternal(inflater, R.layout.me_fragment_new_me, null, false, component);
  }

  /**
   * For a view that was already inflated from me_fragment_new_me; uses the default component.
   */
  public static MeFragmentNewMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentNewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from me_fragment_new_me.
    return (MeFragmentNewMeBinding)bind(component, view, R.layout.me_fragment_new_me);
  }
}
