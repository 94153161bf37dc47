/*
 * Binds the three text options of the forward-attachment pop-up layout (cancel, include
 * attachments, exclude attachments) to typed fields, so callers can attach listeners without
 * looking up IDs themselves. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an existing root view to bind. bind fails fast
 * with an exception naming the first ID it cannot find.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_mail.R;

/**
 * 选择转发附件的PopWindow
 */
public final class PopWindowForwordAccessoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailAttachmentForwordCancel;

  @NonNull
  public final TextView mailAttachmentForwordInclude;

  @NonNull
  public final TextView mailAttachmentForwordUninclude;

  private PopWindowForwordAccessoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailAttachmentForwordCancel,
      @NonNull TextView mailAttachmentForwordInclude,
      @NonNull TextView mailAttachmentForwordUninclude) {
    this.rootView = rootView;
    this.mailAttachmentForwordCancel = mailAttachmentForwordCancel;
    this.mailAttachmentForwordInclude = mailAttachmentForwordInclude;
    this.mailAttachmentForwordUninclude = mailAttachmentForwordUninclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowForwordAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowForwordAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the view passed
    // to bind is the layout's own root rather than the parent, while the parent's layout params
    // are still applied.
    View root = inflater.inflate(R.layout.pop_window_forword_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowForwordAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break the exception below
    // names exactly the view that was missing; lookups run in field order and stop at the first
    // gap.
    missingId: {
      id = R.id.mail_attachment_forword_cancel;
      TextView mailAttachmentForwordCancel = ViewBindings.findChildViewById(rootView, id);
      if (mailAttachmentForwordCancel == null) {
        break missingId;
      }

      id = R.id.mail_attachment_forword_include;
      TextView mailAttachmentForwordInclude = ViewBindings.findChildViewById(rootView, id);
      if (mailAttachmentForwordInclude == null) {
        break missingId;
      }

      id = R.id.mail_attachment_forword_uninclude;
      TextView mailAttachmentForwordUninclude = ViewBindings.findChildViewById(rootView, id);
      if (mailAttachmentForwordUninclude == null) {
        break missingId;
      }

      return new PopWindowForwordAccessoryBinding((LinearLayout) rootView,
          mailAttachmentForwordCancel, mailAttachmentForwordInclude, mailAttachmentForwordUninclude);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
