/*
 * Shows a choice dialog with confirm, cancel and a dismiss icon, built and shown from the
 * constructor at a fixed width of 300dp. Confirm and cancel each call their listener first and
 * then dismiss, while the icon only dismisses. Both listeners must be set before those buttons are
 * tapped.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.utils.ScreenUtils;

import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener;

/**
 * * 创建一个跳转应用市场的选项窗
 */
public class JumpToStoreDialog extends Dialog {
    /**
     * Used only to convert the 300dp width to pixels.
     */
    public final Context context;
    public TextView confirmView;
    public TextView cancelView;
    public ImageView dismissView;
    /**
     * Called on confirm before the dialog dismisses.
     */
    public OnDialogClickListener listener;
    /**
     * Called on cancel before the dialog dismisses.
     */
    public OnDialogCancelSelectListener cancelListener;

    public JumpToStoreDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        initJumpView();
    }

    @SuppressLint("MissingInflatedId")
    public final void initJumpView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jump_to_app_store, null);
        confirmView = view.findViewById(R.id.tv_suer);
        cancelView = view.findViewById(R.id.tv_cancel);
        dismissView = view.findViewById(R.id.ivModuleDismiss);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        // Shown after the content is set but before the window is resized.
        show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 300dp on every device, whereas CommonDialog uses it only on tablets.
        params.width = ScreenUtils.INSTANCE.dpToPx(context, 300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        dismissView.setOnClickListener(v -> onDismissClick(v));
        cancelView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));

    }

    public final void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, the reverse of the order in CommonDialog.
     */
    public final void onCancelClick(View view) {
        cancelListener.setOnDialogCancelSelectListener();
        dismiss();
    }

    /**
     * As with cancel, the listener is notified while the dialog is still showing.
     */
    public final void onConfirmClick(View view) {
        listener.setOnSubmitClickListener();
        dismiss();
    }


    public void setOnDialogCancelSelectListener(OnDialogCancelSelectListener onDialogCancelSelectListener) {
        this.cancelListener = onDialogCancelSelectListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
