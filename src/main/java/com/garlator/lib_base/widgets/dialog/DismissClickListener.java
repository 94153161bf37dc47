/*
 * Wraps a click listener so that each click first dismisses the dialog held in InfoDialog.dialog,
 * then passes the click on to the wrapped listener if one was given.
 */
package com.garlator.lib_base.widgets.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    private final View.OnClickListener clickListener;

    public DismissClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        InfoDialog.dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
