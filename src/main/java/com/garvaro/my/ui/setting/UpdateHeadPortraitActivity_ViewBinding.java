/*
 * Binds the avatar screen's views to an UpdateHeadPortraitActivity and sends clicks on the back
 * image and the update text to its onViewClicked, which picks the action by view id. The
 * constructor must run after the content view is set, since its lookups search the given source
 * view. unbind releases the fields and both listeners, and it fails if called again.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class UpdateHeadPortraitActivity_ViewBinding implements Unbinder {
  private UpdateHeadPortraitActivity target;

  /**
   * view holds the back image and view2 holds the update text; both are kept only so that unbind
   * can remove their listeners.
   */
  private View view;

  private View view2;

  public UpdateHeadPortraitActivity_ViewBinding(UpdateHeadPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateHeadPortraitActivity_ViewBinding(final UpdateHeadPortraitActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mIvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mIvHeadPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_head_portrait, "field 'mTvUpdateHeadPortrait' and method 'onViewClicked'");
    target.mTvUpdateHeadPortrait = Utils.castView(view, R.id.tv_update_head_portrait, "field 'mTvUpdateHeadPortrait'", TextView.class);
    this.view2 = view;
    // The debouncing listener ignores a click that comes right after one already handled, so a
    // quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvheadprotrait = Utils.findRequiredViewAsType(source, R.id.tv_head_protrait, "field 'tvheadprotrait'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateHeadPortraitActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.mIvHeadPortrait = null;
    target.mTvUpdateHeadPortrait = null;
    target.tvheadprotrait = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
