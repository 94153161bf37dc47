/*
 * Connects AddEmailActivity's two annotated fields, title and superRecyclerview, to views found
 * under a root view, and fails if either id is missing or has the wrong type. unbind nulls both
 * fields and may run only once; a second call throws.
 */
package com.garvaro.my.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class AddEmailActivity_ViewBinding implements Unbinder {
    private AddEmailActivity target;

    public AddEmailActivity_ViewBinding(AddEmailActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public AddEmailActivity_ViewBinding(AddEmailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source,
                R.id.title, "field 'title'", TextView.class);
        target.superRecyclerview = Utils.findRequiredViewAsType(source,
                R.id.super_recyclerV, "field 'superRecyclerview'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        AddEmailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.superRecyclerview = null;
    }
}
