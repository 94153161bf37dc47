/*
 * Binds MyQrCodeInfoActivity's views for ButterKnife: the constructor finds and casts each
 * required view, and only left_img gets a debouncing click listener that forwards to
 * onViewClicked. unbind nulls the fields and removes that listener, and a second unbind throws.
 */
package com.garvaro.my.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class MyQrCodeInfoActivity_ViewBinding implements Unbinder {

    private MyQrCodeInfoActivity target;

    private View view2131231092;

    public MyQrCodeInfoActivity_ViewBinding(MyQrCodeInfoActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrCodeInfoActivity_ViewBinding(final MyQrCodeInfoActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.left_img,
                "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        // Kept so unbind can detach the listener, which captures the activity.
        view2131231092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The remaining views are display-only and get no listener; a missing id or a wrong type
        // throws at bind time.
        target.mIvHeadPortraits = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mIvHeadPortraits'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.tvheadPortrait = Utils.findRequiredViewAsType(source, R.id.tv_head_protrait, "field 'tvheadPortrait'", TextView.class);

    }

    @Override
    public void unbind() {
        MyQrCodeInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.leftImg = null;
        target.mIvHeadPortraits = null;
        target.mTvNickName = null;
        target.mIvQrCode = null;
        target.tvheadPortrait = null;


        // Removing the listener ends the view's hold on the activity through this binding.
        view2131231092.setOnClickListener(null);
        view2131231092 = null;
    }
}
