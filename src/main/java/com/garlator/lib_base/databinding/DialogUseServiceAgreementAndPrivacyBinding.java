/*
 * Binds the dialog_use_service_agreement_and_privacy layout to a holder with a LinearLayout root,
 * three text views and a plain view. inflate produces the view tree and passes its root to bind,
 * which checks the four children by id in order and throws for the first that is absent, so every
 * field of a returned binding refers to a view that was found. bind also works on a root inflated
 * elsewhere.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class DialogUseServiceAgreementAndPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareHintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final View moduleView;

  public DialogUseServiceAgreementAndPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvModuleCancel, @NonNull TextView tvModuleShareHint,
      @NonNull TextView tvModuleSubmit, @NonNull View vModule) {
    this.rootView = rootView;
    // The three text views arrive from ids tvModuleCancel, tvModuleShareHint and tvModuleSubmit,
    // in the order bind finds them.
    this.cancelText = tvModuleCancel;
    this.shareHintText = tvModuleShareHint;
    this.submitText = tvModuleSubmit;
    this.moduleView = vModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseServiceAgreementAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseServiceAgreementAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_use_service_agreement_and_privacy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseServiceAgreementAndPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view, which the throw after the block
    // reports.
    missingId: {
      id = R.id.tvModuleCancel;
      TextView tvModuleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleCancel == null) {
        break missingId;
      }

      id = R.id.tvModuleShareHint;
      TextView tvModuleShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleShareHint == null) {
        break missingId;
      }

      id = R.id.tvModuleSubmit;
      TextView tvModuleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSubmit == null) {
        break missingId;
      }

      id = R.id.vModule;
      View vModule = ViewBindings.findChildViewById(rootView, id);
      if (vModule == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new DialogUseServiceAgreementAndPrivacyBinding((LinearLayout) rootView, tvModuleCancel,
          tvModuleShareHint, tvModuleSubmit, vModule);
    }
    // For example, if tvModuleSubmit is the first missing view, the message ends with
    // id/tvModuleSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
