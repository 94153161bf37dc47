/*
 * Binds a page made of four member slots and two Guidelines from R.layout.view_group_member_page.
 * Each slot is found by id and then passed to ViewItemGroupMemberOnTheCallLayoutBinding.bind, so
 * the page holds four nested bindings rather than raw views, and each slot's own children must be
 * present too. inflate produces the tree, bind checks it, and the constructor stores the results.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class ViewGroupMemberPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the slot with id item1; its inner views are reached through it, not through
   * fields on this class.
   */
  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding firstMember;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding secondMember;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding thirdMember;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding fourthMember;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Receives bindings that are already built and does no lookups; the argument order item1 to
   * item4 decides which slot lands in which field.
   */
  public ViewGroupMemberPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item1,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item2,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item3,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item4,
      @NonNull Guideline lineH, @NonNull Guideline lineV) {
    this.rootView = rootView;
    this.firstMember = item1;
    this.secondMember = item2;
    this.thirdMember = item3;
    this.fourthMember = item4;
    this.horizontalGuideline = lineH;
    this.verticalGuideline = lineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached page with no parent layout params; the caller attaches getRoot to a
   * container afterwards.
   */
  @NonNull
  public static ViewGroupMemberPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; it is added to through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ViewGroupMemberPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_member_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMemberPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each slot is bound right after it is found. So a missing child inside item1 throws from the
    // nested bind before item2 is looked up, and that message names the inner id, not an item id.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item1 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item2 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item3 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item4 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item4);

      // Guidelines are checked only after all four slots and their children have bound, so a tree
      // lacking lineH fails late.
      id = R.id.lineH;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.lineV;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new ViewGroupMemberPageBinding((ConstraintLayout) rootView, binding_item1, binding_item2,
          binding_item3, binding_item4, horizontalGuideline, verticalGuideline);
    }
    // Reached only through a break, with id still holding the slot or guideline lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
