/*
 * Binds SettingsBoxPassword's leftImg and title fields and routes clicks on leftImg to
 * onViewClick. The one-argument constructor uses the activity window's decor view as the root for
 * the lookups. unbind clears the fields and removes the click listener.
 */
package com.garvaro.my.ui.box;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class SettingsBoxPassword_ViewBinding implements Unbinder {
    private SettingsBoxPassword target;

    /**
     * Holds the clicked view so that unbind can detach its listener after the target's fields are
     * nulled.
     */
    private View view2131231092;

    public SettingsBoxPassword_ViewBinding(SettingsBoxPassword target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsBoxPassword_ViewBinding(final SettingsBoxPassword target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClick'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        view2131231092 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled, so a double tap does not call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsBoxPassword target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.title = null;

        // The listener's anonymous class captures the target, so clearing it here drops that
        // reference from the view.
        view2131231092.setOnClickListener(null);
        view2131231092 = null;
    }
}
