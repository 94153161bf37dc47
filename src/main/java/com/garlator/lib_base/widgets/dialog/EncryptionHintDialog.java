/*
 * Shows a full-width consent dialog whose confirm label, tvModuleGuideKnow, starts unclickable and
 * in a muted colour while its text counts down five seconds, then becomes clickable in the main
 * colour. The countdown is started inside the constructor, so it runs from construction rather
 * than from show(). A tap after the countdown reports true to the checkbox-select listener and
 * dismisses the dialog. That listener is called without a null check, so it needs to be set before
 * the countdown ends.
 */
package com.garlator.lib_base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener;

public class EncryptionHintDialog extends Dialog {
    private final Context mContext;
    private OnDialogCheckboxSelectListener onDialogCheckboxSelectListener;
    private TextView tvModuleGuideKnow;

    public void setOnDialogCheckboxSelectListener(OnDialogCheckboxSelectListener onDialogCheckboxSelectListener) {
        this.onDialogCheckboxSelectListener = onDialogCheckboxSelectListener;
    }

    public EncryptionHintDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_encryption_hint, null);
        tvModuleGuideKnow = view.findViewById(R.id.tvModuleGuideKnow);
        // Android only accepts window features requested before setContentView, so this has to
        // come before the content is set below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        tvModuleGuideKnow.setClickable(false);
        tvModuleGuideKnow.setTextColor(mContext.getResources().getColor(R.color.main_color_or_empty, mContext.getTheme()));
        // The total is 5000 ms with ticks about every 1000 ms. The click listener is attached only
        // in onFinish, so nothing on this label can confirm earlier.
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so 3987 ms left becomes 3 seconds. A last
                // tick under one second gives 0 and is skipped, so the label never shows a zero
                // count and onFinish sets the plain text.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds != 0) {
                    tvModuleGuideKnow.setText("同意(" + seconds + "s)");
                }
            }

            @Override
            public void onFinish() {
                tvModuleGuideKnow.setText("同意");
                tvModuleGuideKnow.setClickable(true);
                tvModuleGuideKnow.setTextColor(mContext.getResources().getColor(R.color.main_color, mContext.getTheme()));
                tvModuleGuideKnow.setOnClickListener(v->{
                    onDialogCheckboxSelectListener.setOnDialogCheckboxSelectListener(true);
                    EncryptionHintDialog.this.dismiss();
                });
            }

        }.start();
    }
}
