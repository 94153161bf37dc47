/*
 * A confirmation dialog with a title, a message, a submit button and an optional cancel button. It
 * spans the full width, and back and outside taps do not close it, so it closes only through its
 * buttons. Each button dismisses the dialog first and then calls its listener, if one is set. The
 * setters change the shown texts after construction, and they hide the title, or the cancel button
 * and its divider, when given empty text.
 */
package com.garlator.lib_base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener;

public class SimpleDialog extends Dialog {
    private View vModule;
    private final Context mContext;
    private TextView tvModuleHintStr;
    private TextView tvModuleTitle;
    private TextView tvModuleCancel,usertv;
    private OnDialogClickListener onDialogClickListener;
    private OnDialogCancelSelectListener onDialogCancelSelectListener;

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.onDialogClickListener = listener;

    }

    public void setOnDialogCancelSelectListener(OnDialogCancelSelectListener onDialogCancelSelectListener) {
        this.onDialogCancelSelectListener = onDialogCancelSelectListener;
    }

    public SimpleDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.initView();
    }

    private void initView() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_simple, null);
        this.tvModuleTitle = view.findViewById(R.id.tvModuleTitle);
        this.tvModuleHintStr = view.findViewById(R.id.tvModuleHintStr);
        this.usertv = view.findViewById(R.id.tv_suer);
        this.vModule = view.findViewById(R.id.vModule);
        this.tvModuleCancel = view.findViewById(R.id.tv_cancel);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        lp.width = -1;
        lp.height = -2;
        this.getWindow().setAttributes(lp);
        // Back and outside taps are ignored, so the dialog closes only through the two buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(view);
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does not stack it on this one.
        this.tvModuleCancel.setOnClickListener(v -> {
            this.dismiss();
            if (this.onDialogCancelSelectListener != null) {
                this.onDialogCancelSelectListener.setOnDialogCancelSelectListener();
            }
        });
        this.usertv.setOnClickListener(v -> {
            this.dismiss();
            if (this.onDialogClickListener != null) {
                this.onDialogClickListener.setOnSubmitClickListener();
            }
        });
    }

    /**
     * A null or empty title hides the title view. 8 is View.GONE, so the hidden view takes no
     * space.
     */
    public void setSimpleDialogTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.tvModuleTitle.setText(title);
            this.tvModuleTitle.setVisibility(View.VISIBLE);
        } else {
            this.tvModuleTitle.setVisibility(8);
        }
    }

    public void setSimpleDialogContent(String content) {
        this.tvModuleHintStr.setText(content);
    }

    public void setSimpleDialogSubmitStr(String submitStr) {
        this.usertv.setText(submitStr);
    }

    /**
     * Empty text hides the cancel button and vModule. Non-empty text shows only the button and
     * sets its label.
     */
    public void setSimpleDialogCancelStr(String cancelStr) {
        if (TextUtils.isEmpty(cancelStr)) {
            this.tvModuleCancel.setVisibility(8);
            this.vModule.setVisibility(8);
        } else {
            this.tvModuleCancel.setVisibility(View.VISIBLE);
            this.tvModuleCancel.setText(cancelStr);
        }
    }


}
