/*
 * Binds pop_encryption_more, exposing its LinearLayout root both as rootView and as llModulePop,
 * plus the rlModulePop RecyclerView. bind needs only the RecyclerView lookup to succeed; the root
 * is reused without a search.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class PopEncryptionMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModulePop;

  @NonNull
  public final RecyclerView rlModulePop;

  public PopEncryptionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModulePop, @NonNull RecyclerView rlModulePop) {
    this.rootView = rootView;
    this.llModulePop = llModulePop;
    this.rlModulePop = rlModulePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEncryptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEncryptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, the one bind casts and
    // searches.
    View root = inflater.inflate(R.layout.pop_encryption_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEncryptionMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llModulePop, so this cast happens before id is assigned. If the
      // cast fails, the ClassCastException escapes the block before any missing-ID message is
      // built.
      LinearLayout llModulePop = (LinearLayout) rootView;

      id = R.id.rlModulePop;
      // Only this lookup can trigger the missing-view exception, and then it names rlModulePop.
      RecyclerView rlModulePop = ViewBindings.findChildViewById(rootView, id);
      if (rlModulePop == null) {
        break missingId;
      }

      return new PopEncryptionMoreBinding((LinearLayout) rootView, llModulePop, rlModulePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
