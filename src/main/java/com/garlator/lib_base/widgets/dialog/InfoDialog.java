/*
 * Keeps one shared progress dialog in static fields and drives it for a long-running operation.
 * showDialog posts createDialog, and updateState posts updateTask, both on one Handler, so
 * creation and updates run in the order they were posted. updateState stores progress, state and
 * info in static fields. updateTask later reads them into the dialog's views, finishing at state 1
 * or 2. While the operation runs, every key is swallowed and the confirm button is disabled. When
 * the current dialog is dismissed, clearViews drops the view references, so later updates are
 * ignored until a new dialog is created.
 */
package com.garlator.lib_base.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlator.lib_base.R;
import com.garlator.lib_base.utils.CustomLayoutDialog;
import com.garlator.lib_base.widgets.CompletedView;

public class InfoDialog {

    /**
     * The single current dialog. Each createDialog call replaces it, and it becomes null again
     * when that same dialog is dismissed.
     */
    public static CustomLayoutDialog dialog = null;
    public static CompletedView progressView = null;
    public static ImageView iconView = null;
    public static TextView stateText = null;
    public static TextView confirmText = null;
    public static TextView progressText = null;
    /**
     * Created when the class is initialised, so it runs posted work on that thread's Looper.
     */
    public static Handler handler = new Handler();
    /**
     * Only the latest values are kept. If updateState runs twice before updateTask executes, both
     * posted runs show the second set of values.
     */
    public static String progress;
    public static int state;
    public static String info;

    public static TextView hintView;

    public static CustomLayoutDialog builder = null;

    public static void createDialog(final Activity activity, String message, final View.OnClickListener listener) {


        // The confirm click is wrapped in DismissClickListener, so this dialog closes before the
        // caller's listener runs.
        dialog = new CustomLayoutDialog.Builder(activity)
                .inflateContentView(R.layout.dialog_decrypt2)
                .setGravity(Gravity.CENTER)
                .setStyle(R.style.dialogstyle)
                .setCancelable(false)
                .setTitle(message,R.id.tv_state)
                .setTitle("确定",R.id.tv_confirm)
                .setClickListener(R.id.tv_confirm, new DismissClickListener(listener))
                .create();
        // 当前不处于销毁状态才能show
        if (null != activity && !activity.isDestroyed() && !dialog.isShowing()) {
            // If the dialog is not shown here, the lookups below still run, but updateTask ignores
            // every update because isShowing() is false.
            dialog.show();
        }
        hintView = dialog.findViewById(R.id.tvModuleUnauthHint);
        // The hint depends on a substring of the message. "解密" is checked first, so a message
        // containing both words gets the decryption hint. A message with neither word hides the
        // hint.
        if(message.contains("解密")){
            hintView.setText("解密过程中请勿离开");
        }else if(message.contains("加密")){
            hintView.setText("加密过程中请勿离开");
        }else {
            hintView.setVisibility(View.GONE);
        }
        progressView = dialog.findViewById(R.id.pb_v);
        iconView = dialog.findViewById(R.id.iv_state);
        stateText = dialog.findViewById(R.id.tv_state);
        confirmText = dialog.findViewById(R.id.tv_confirm);
        progressText = dialog.findViewById(R.id.tv_progress);
        // The button stays disabled until updateTask reaches state 1 or 2, or until
        // enableAndDismiss or showHint enables it.
        if (confirmText != null)
            confirmText.setEnabled(false);
        // 处理过程中拦截所有按键，弹窗不可被关闭
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Returning true consumes every key event, back included. updateTask replaces this
            // listener once a final state arrives.
            return true;
        });
        // The dialog is captured so that dismissing an older dialog after a newer one has replaced
        // it does not clear the newer dialog's views.
        final CustomLayoutDialog created = dialog;
        dialog.setOnDismissListener(d -> {
            if (dialog == created) {
                clearViews();
            }
        });

    }


    /**
     * Returns before the dialog exists. The views become available only after the posted
     * createDialog has run.
     */
    public static void showDialog(Activity activity, final String message, final View.OnClickListener listener) {
        handler.post(() -> createDialog(activity, message, listener));
    }


    /**
     * Fields are written before posting, so the posted task reads these values or any newer ones.
     */
    public static void updateState(String progressValue, int stateValue, String infoValue) {
        progress = progressValue;
        state = stateValue;
        info = infoValue;
        handler.post(updateTask);
    }

    public static Runnable updateTask = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Updates that arrive before creation, after dismissal, or while the dialog is not
            // showing are dropped.
            if (dialog == null) {
                return;
            }
            if (!dialog.isShowing()) {
                return;
            }
            if (getProgressView() != null)
                getProgressView().setProgress((int) (Float.parseFloat(getProgress()) * 100));
            if (getStateText() != null)
                getStateText().setText(getInfo());

            // State 1 means success and state 2 failure. Any other value only refreshes the
            // progress and the text.
            if (getState() == 1) {
                if (getIconView() != null) {
                    getIconView().setImageResource(R.drawable.icon_ok);
                    getIconView().setVisibility(View.VISIBLE);
                    getProgressText().setVisibility(View.GONE);
                    // INVISIBLE keeps the progress view's layout space, so the icon shown in its
                    // place does not shift the layout.
                    getProgressView().setVisibility(View.INVISIBLE);
                }
                if (getStateText() != null) {
                    getStateText().setText(getInfo());
                }
                if (getConfirmText() != null) {
                    getConfirmText().setEnabled(true);
                }
                // Returning false lets keys reach the dialog's normal handling again once the
                // operation has finished.
                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                });
            } else if (getState() == 2) {
                if (getIconView() != null) {
                    getIconView().setImageResource(R.drawable.icon_fail);
                    getIconView().setVisibility(View.VISIBLE);
                    getProgressText().setVisibility(View.GONE);
                    getProgressView().setVisibility(View.INVISIBLE);
                }
                if (getStateText() != null) {
                    getStateText().setText(getInfo());
                }
                if (getConfirmText() != null) {
                    getConfirmText().setEnabled(true);
                }
                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                });
            }

        }
    };


    /**
     * Dismissing fires the dismiss listener set in createDialog, which clears the static view
     * references.
     */
    public static void enableAndDismiss() {
        if (confirmText != null)
            confirmText.setEnabled(true);
        dialog.dismiss();
    }


    /**
     * Does nothing when no dialog is current, for example after a dismissal has already cleared
     * it.
     */
    public static void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Only the dismiss listener calls this. The progress, state and info values are kept, not
     * reset.
     */
    private static void clearViews() {
        dialog = null;
        progressView = null;
        iconView = null;
        stateText = null;
        confirmText = null;
        progressText = null;
        hintView = null;
    }

    public static boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public static String getProgress() {
        return progress;
    }

    public static String getInfo() {
        return info;
    }

    public static int getState() {
        return state;
    }

    public static ImageView getIconView() {
        return iconView;
    }

    public static TextView getProgressText() {
        return progressText;
    }

    public static TextView getStateText() {
        return stateText;
    }

    public static TextView getConfirmText() {
        return confirmText;
    }


    public static String getInfoMessage() {
        return info;
    }

    public static CompletedView getProgressView() {
        return progressView;
    }


    /**
     * Returns "" when no dialog is current. Otherwise it returns the last stored progress, which
     * is null if updateState has never been called.
     */
    public static String getProgressSafe() {
        if (dialog == null) {
            return "";
        }
        return progress;
    }

    /**
     * Shows the hint even when createDialog hid it for a message without either keyword, and
     * enables the confirm button.
     */
    public static void showHint() {
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
        }
        if (confirmText != null)
            confirmText.setEnabled(true);
    }

}
