/*
 * Shows a full-width dialog with confirm and cancel labels and a dismiss icon. The icon, a back
 * press or an outside touch only closes the dialog, without calling any listener. Confirm and
 * cancel call their listener first and then dismiss. They call it without a null check, so both
 * setOnDialogClickListener and setOnDialogCancelSelectListener need to be called before those
 * labels are tapped.
 */
package com.garlator.lib_base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener;

public class JumpToAppStoreDialog extends Dialog {
    private final Context mContext;
    private OnDialogClickListener onDialogClickListener;
    private OnDialogCancelSelectListener onDialogCancelSelectListener;
    private TextView tvModuleCancel;
    private TextView usertv;
    private ImageView ivModuleDismiss;

    public void setOnDialogCancelSelectListener(OnDialogCancelSelectListener onDialogCancelSelectListener) {
        this.onDialogCancelSelectListener = onDialogCancelSelectListener;
    }

    public JumpToAppStoreDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
        initView();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    private void initView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jump_to_app_store, null);
        usertv = view.findViewById(R.id.tv_suer);
        tvModuleCancel = view.findViewById(R.id.tv_cancel);
        ivModuleDismiss = view.findViewById(R.id.ivModuleDismiss);
        // Android requires window features to be requested before setContentView, so this order is
        // needed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);

        ivModuleDismiss.setOnClickListener(v -> {
            JumpToAppStoreDialog.this.dismiss();
        });
        // The callback runs while the dialog is still showing, and the dismiss comes only after it
        // returns; this is the reverse of InCommonUseDialog.
        tvModuleCancel.setOnClickListener(v -> {
            onDialogCancelSelectListener.setOnDialogCancelSelectListener();
            JumpToAppStoreDialog.this.dismiss();

        });
        usertv.setOnClickListener(v -> {
            onDialogClickListener.setOnSubmitClickListener();
            JumpToAppStoreDialog.this.dismiss();
        });

    }
}
