/*
 * Shows a centered overlay with a message and a confirm button on top of an activity's window by
 * adding a view to its decor view. The view is inflated once, reused by later calls with new text,
 * and hidden and removed by the button or dismissConfirm.
 */
package com.garvaro.my.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvaro.my.R;

public class ConfirmHelper {
    /**
     * Source of the layout inflater and of the window whose decor view hosts the overlay.
     */
    Activity activity;

    public ConfirmHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null until the first showConfirm; after that the same view is reused.
     */
    View ll_root;
    TextView tv_loading_content;
    /**
     * Kept so dismissConfirm can remove the overlay from the same decor view.
     */
    private FrameLayout decorView;
    private TextView tv_enter;

    public void showConfirm(String content){
        if (ll_root == null){
            // Inflated without a parent; the centered layout params are applied when it is added.
            ll_root = LayoutInflater.from(activity).inflate(R.layout.layout_confirm,null,false);
            tv_loading_content = ll_root.findViewById(R.id.tv_loading_content);
            tv_enter = ll_root.findViewById(R.id.tv_enter);
            // The click listener is set once, at inflation.
            tv_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissConfirm();
                }
            });

        }
        tv_loading_content.setText(content);
        ll_root.setVisibility(View.VISIBLE);

        // The decor view is treated as a FrameLayout so gravity can center the overlay.
        decorView = (FrameLayout) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // The view is added only when it is not attached yet; an overlay still shown is
        // reused with the new content.
        if (ll_root.getParent() == null) {
            decorView.addView(ll_root, layoutParams);
        }
    }

    /**
     * Does nothing if the overlay was never shown; removal leaves no parent, so the next
     * showConfirm adds it again.
     */
    public void dismissConfirm(){
        if (ll_root!=null){
            ll_root.setVisibility(View.GONE);
            if (decorView!=null){
                decorView.removeView(ll_root);
            }
        }
    }

}
