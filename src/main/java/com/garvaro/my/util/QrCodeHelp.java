/*
 * Shows a QR code for a string as a full-screen layer on the activity's decor view, and tapping
 * the image removes it. The layout is inflated once and reused, while each call builds a new 400
 * by 400 bitmap that dismissQrCode recycles. isShow guards both methods, so showing again first
 * dismisses the current code.
 */
package com.garvaro.my.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvaro.my.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrCodeHelp {
    Activity activity;

    View qrRoot;

    ImageView iv_qr_code;

    ImageView iv_exit;
    boolean isShow;
    private Bitmap mBitmap;

    public QrCodeHelp(Activity activity) {
        this.activity = activity;
    }

    public void showQrCode(String content){
        if (isShow) {
            dismissQrCode();
        }

        if(qrRoot==null){
            qrRoot = LayoutInflater.from(activity).inflate(R.layout.layout_qr_code_image,null,false);
            iv_qr_code = (ImageView) qrRoot.findViewById(R.id.iv_qr_code);

            iv_qr_code.setOnClickListener(v -> dismissQrCode());
        }

        // The launcher icon is passed to CodeUtils.createImage as the logo drawn inside the code.
        mBitmap = CodeUtils.createImage(content, 400, 400, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        iv_qr_code.setImageBitmap(mBitmap);

        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(width, height);

        qrRoot.setVisibility(View.VISIBLE);
        decorView.addView(qrRoot,fullScreenParams);
        isShow = true;
    }

    public void dismissQrCode() {
        if (!isShow) {
            return;
        }
        isShow = false;
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.removeView(qrRoot);

        // mBitmap is set before isShow becomes true, so it is non-null whenever this point is
        // reached.
        mBitmap.recycle();
        mBitmap=null;
    }
}
