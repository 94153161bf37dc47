/*
 * Binds the item_remove_folder layout, whose RelativeLayout root doubles as rlModule, and looks up
 * four required children by id: two ImageViews and two TextViews. Inflation uses the platform
 * LayoutInflater and then bind, which checks each id in turn inside a labeled block. The first id
 * not found breaks out of the block to a NullPointerException naming that id's resource, so a
 * binding is created only when all four children are present.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ItemRemoveFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvFolderNum;

  public ItemRemoveFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFolder,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlModule,
      @NonNull TextView tvFolderName, @NonNull TextView tvFolderNum) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.ivSelect = ivSelect;
    this.rlModule = rlModule;
    this.tvFolderName = tvFolderName;
    this.tvFolderNum = tvFolderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout parameters while keeping it detached. addView
    // attaches it only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_remove_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before searching, so a break leaves id naming the missing
    // view. ViewBindings.findChildViewById searches the root's children and their descendants, not
    // the root itself.
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as rlModule. It is cast without a
      // check, so a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlModule = (RelativeLayout) rootView;

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_folder_num;
      TextView tvFolderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderNum == null) {
        break missingId;
      }

      return new ItemRemoveFolderBinding((RelativeLayout) rootView, ivFolder, ivSelect, rlModule,
          tvFolderName, tvFolderNum);
    }
    // For example, if iv_folder is found but iv_select is absent, id still holds R.id.iv_select,
    // so the message ends in id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
