/*
 * Shows a confirm dialog whose agree label stays unclickable for five seconds while a countdown
 * runs on it, then becomes clickable and changes colour. The constructor inflates the layout,
 * sizes the window the same way as CommonDialog and starts the timer. A tap after the countdown
 * reports true to the checkbox listener and dismisses, so the listener must be set before that
 * tap.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.utils.ScreenUtils;

import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener;

public class CountdownConfirmDialog extends Dialog {
    public OnDialogCheckboxSelectListener checkboxListener;
    public final Context context;
    public TextView hintView;

    public CountdownConfirmDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        initCountdownView();
    }

    @SuppressLint("MissingInflatedId")
    public final void initCountdownView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_encryption_hint, null);
        hintView = view.findViewById(R.id.tvModuleGuideKnow);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = UserManager.INSTANCE.isPad() ? ScreenUtils.INSTANCE.dpToPx(context, 300) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // Stays disabled until onFinish turns clicks on and attaches the handler.
        hintView.setClickable(false);
        hintView.setTextColor(context.getResources().getColor(R.color.main_color_or_empty, context.getTheme()));
        // Counts down five seconds, with a tick about once per second.
        new CountDownTimer(5000, 1000) {

            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 4300 ms gives 4. A result of 0 skips
                // the update, so the label never reads 0s.
                int secondsLeft = (int) millisUntilFinished / 1000;
                if (secondsLeft != 0) {
                    hintView.setText("同意(" + secondsLeft + "s)");

                }
            }

            @Override
            public void onFinish() {
                // Swaps in the plain label, enables clicks and switches to the main colour, so the
                // tap handler exists only after the countdown ends.
                hintView.setText("同意");
                hintView.setClickable(true);
                //结束时候改变颜色
                hintView.setTextColor(context.getResources().getColor(R.color.main_color, context.getTheme()));
                hintView.setOnClickListener(v -> onConfirmClick(v));

            }

            // Reports acceptance as true through the checkbox listener, then closes the dialog.
            public final void onConfirmClick(View view) {
                checkboxListener.setOnDialogCheckboxSelectListener(true);
                dismiss();
            }

        }.start();
    }
    public void setOnDialogCheckboxSelectListener(OnDialogCheckboxSelectListener onDialogCheckboxSelectListener){
        this.checkboxListener=onDialogCheckboxSelectListener;
    }

}
