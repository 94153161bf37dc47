/*
 * Binds AboutActivity's views and click handling to its layout, and undoes that binding on unbind.
 * The constructor finds each required view by id under a root view, casts it when the target field
 * needs a specific type, and gives the clickable ones a DebouncingOnClickListener that forwards to
 * target.onViewClicked. Four clickable views are also kept in this object's fields so that unbind
 * can detach their listeners. unbind clears the target's view fields and can succeed only once.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AboutActivity target;

  /**
   * Each view7f... field keeps a clicked view only so that unbind can remove its listener later.
   */
  private View view7f080174;

  private View view7f080247;

  private View view7f080244;

  private View view7f08002b;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f080174 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and aboutAppVersion only display text, so they get a typed lookup and no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.aboutAppVersion = Utils.findRequiredViewAsType(source, R.id.about_app_version, "field 'aboutAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_contract, "field 'rlServiceContract' and method 'onViewClicked'");
    target.rlServiceContract = Utils.castView(view, R.id.rl_service_contract, "field 'rlServiceContract'", RelativeLayout.class);
    view7f080247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private_contract, "field 'rlPrivateContract' and method 'onViewClicked'");
    target.rlPrivateContract = Utils.castView(view, R.id.rl_private_contract, "field 'rlPrivateContract'", RelativeLayout.class);
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // about_imprint has no field on the activity. Only its listener is attached, and this binding
    // keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.about_imprint, "method 'onViewClicked'");
    view7f08002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the guard can check it and the activity's
    // fields can still be nulled afterwards.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.aboutAppVersion = null;
    target.rlServiceContract = null;
    target.rlPrivateContract = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080247.setOnClickListener(null);
    view7f080247 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f08002b.setOnClickListener(null);
    view7f08002b = null;
  }
}
