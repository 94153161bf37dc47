/*
 * Assigns InBoxFragment's three annotated view fields by looking up their ids in the given root
 * view. unbind clears those fields again. A lookup fails with an exception if a required id is
 * missing or has the wrong view type.
 */
package com.garvaro.my.ui.box;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class InBoxFragment_ViewBinding implements Unbinder {
    private InBoxFragment target;

    public InBoxFragment_ViewBinding(InBoxFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.cautionImg = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'cautionImg'", ImageView.class);
        target.cautionText = Utils.findRequiredViewAsType(source, R.id.iv_search_redicon, "field 'cautionText'", TextView.class);
    }

    @Override
    public void unbind() {
        InBoxFragment target = this.target;
        // A second call to unbind throws, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.cautionImg = null;
        target.cautionText = null;
    }
}
