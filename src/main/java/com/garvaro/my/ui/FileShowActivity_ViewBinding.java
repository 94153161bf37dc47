/*
 * Connects FileShowActivity's bound fields and its click handler to the views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id and throws
 * IllegalStateException, naming the field, if a view is missing or of the wrong type. Two views
 * forward clicks to onViewClicked. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.garvaro.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.garvaro.my.view.SuperFileView2;

public class FileShowActivity_ViewBinding implements Unbinder {
  private FileShowActivity target;

  private View leftImgView;
  private View imgRightView;

  public FileShowActivity_ViewBinding(FileShowActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FileShowActivity_ViewBinding(final FileShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    leftImgView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it with a post to the main thread, so two taps in the same frame produce one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mSuperFileView = Utils.findRequiredViewAsType(source, R.id.mSuperFileView, "field 'mSuperFileView'", SuperFileView2.class);
    target.activityFileDisplay = Utils.findRequiredViewAsType(source, R.id.activity_file_display, "field 'activityFileDisplay'", LinearLayout.class);
    // img_right has no field, only the click route, so only its View reference is stored.
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileShowActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.mSuperFileView = null;
    target.activityFileDisplay = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
