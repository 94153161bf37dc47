/*
 * Builds a general-purpose alert from one inflated layout and shows it as soon as it is
 * constructed. The layout holds a title, content, a share hint, three hint lines, a checkbox row
 * and cancel and confirm buttons. The constructor runs initCommonView, which finds the views,
 * shows the dialog and sizes its window. The public setters then change the text, colour and
 * visibility of those views. Clicks go to three optional listeners: confirm and cancel each
 * dismiss first and then notify, and checkbox changes are forwarded with the new state.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.utils.ScreenUtils;

import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener;

public class CommonDialog extends Dialog {
    /**
     * Kept so setShareHint can read a colour resource and initCommonView can convert the tablet
     * width from dp.
     */
    public final Context context;
    public TextView confirmView;
    public TextView contentView;
    public TextView shareHintView;
    public LinearLayout checkboxLayout;

    /**
     * Notified on confirm after the dialog is dismissed; when null, confirm only dismisses the
     * dialog.
     */
    public OnDialogClickListener listener;
    public TextView titleView;
    public View dividerView;
    public TextView cancelView;
    /**
     * Receives the checkbox state and is optional, because each call checks it for null first.
     */
    public OnDialogCheckboxSelectListener checkboxListener;
    public CheckBox checkBox;
    public TextView firstHintView;
    public TextView neverHintView;
    public TextView hintView;
    /**
     * Notified on cancel after the dialog is dismissed; when null, cancel only dismisses the
     * dialog.
     */
    public OnDialogCancelSelectListener cancelListener;
    public TextView secondHintView;
    public TextView thirdHintView;

    /**
     * Applies the alert_dialog style and builds the view tree right away, so each looked-up view
     * field is assigned, and the dialog is already showing, when the constructor returns.
     */
    public CommonDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        initCommonView();
    }

    public void setNeverHint(String hint) {
        neverHintView.setText(hint);
    }

    public void setSecondHint(String second) {
        secondHintView.setVisibility(View.VISIBLE);
        secondHintView.setGravity(Gravity.START);
        secondHintView.setText(second);

    }

    public void setThirdHint(String third) {
        thirdHintView.setVisibility(View.VISIBLE);
        thirdHintView.setText(third);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Puts the close icon at the end of the title, and when it is shown a tap anywhere on the
     * title dismisses the dialog. Passing false removes the icon but keeps any click listener
     * attached by an earlier call.
     */
    public void setTitleCloseIcon(boolean isShow) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isShow ? R.drawable.icon_chat_dialog_close : 0, 0);
        if (isShow) {
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Also reveals the checkbox row, so a title paired with a first hint always comes with the
     * checkbox.
     */
    public void setTitleAndFirstHint(String title, String hint) {
        titleView.setText(title);
        firstHintView.setVisibility(View.VISIBLE);
        firstHintView.setText(hint);
        setCheckboxVisible(true);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @SuppressLint("MissingInflatedId")
    public final void initCommonView() {
        // Finds every view, shows the dialog, then sets the window width and height: 300dp wide
        // when UserManager reports a tablet, otherwise wrap-content, with wrap-content height in
        // both cases. After that the view becomes the content and the click handlers are attached.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_in_common_use, null);
        confirmView = view.findViewById(R.id.tv_suer);
        // Default confirm label; setConfirmText replaces it.
        confirmView.setText("确认");

        titleView = view.findViewById(R.id.tvModuleTitle);
        contentView = view.findViewById(R.id.tvModuleContent);
        shareHintView = view.findViewById(R.id.tvModuleShareHint);
        cancelView = view.findViewById(R.id.tv_cancel);
        dividerView = view.findViewById(R.id.vModule);
        checkBox = view.findViewById(R.id.cbModule);
        neverHintView = view.findViewById(R.id.tvModuleNeverHint);
        firstHintView = view.findViewById(R.id.tvModuleFirst);
        secondHintView = view.findViewById(R.id.tvModuleSecond);
        thirdHintView = view.findViewById(R.id.tvModuleThird);
        checkboxLayout = view.findViewById(R.id.llModuleCb);
        show();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置宽度--平板需要特殊处理
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = UserManager.INSTANCE.isPad() ? ScreenUtils.INSTANCE.dpToPx(context, 300) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        // Tapping the never-hint text toggles the box, so the label works as part of the checkbox.
        neverHintView.setOnClickListener(v -> onCheckboxRowClick(v));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));


        cancelView.setOnClickListener(v -> onCancelClick(v));

        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Flips the box, then passes the resulting state to the checkbox listener.
     */
    public final void onCheckboxRowClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
        if (checkboxListener != null) {
            checkboxListener.setOnDialogCheckboxSelectListener(checkBox.isChecked());
        }
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkboxListener != null) {
            checkboxListener.setOnDialogCheckboxSelectListener(isChecked);
        }
    }

    /**
     * Dismisses first and notifies afterwards, so the dialog is already closing when the listener
     * runs.
     */
    public final void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.setOnDialogCancelSelectListener();
        }
    }

    public final void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.setOnSubmitClickListener();
        }
    }

    /**
     * Shows or hides the divider together with the cancel button.
     */
    public void setCancelVisible(boolean isVisible) {
        cancelView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting the text also makes cancel visible again after setCancelVisible(false), but the
     * divider stays hidden.
     */
    public void setCancelText(String cancel) {
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setText(cancel);
    }

    public void setCancelColor(int color) {
        cancelView.setTextColor(color);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Shows or hides the row, the box and its label together.
     */
    public void setCheckboxVisible(boolean isVisible) {
        checkboxLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        checkBox.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        neverHintView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike setContentText, this always sets the text and shows the view, even when the content
     * is empty.
     */
    public void setContentSpannable(SpannableStringBuilder content) {
        if (contentView.getVisibility() == View.GONE) {
            contentView.setVisibility(View.VISIBLE);

        }
        contentView.setText(content);
    }

    /**
     * Null or empty content is ignored, and the view keeps its earlier visibility and text.
     */
    public void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
    }

    public void setTitleSpannable(SpannableStringBuilder title) {
        titleView.setText(title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnDialogCancelSelectListener(OnDialogCancelSelectListener onDialogCancelSelectListener) {
        this.cancelListener = onDialogCancelSelectListener;
    }

    public void setOnDialogCheckboxSelectListener(OnDialogCheckboxSelectListener onDialogCheckboxSelectListener) {
        this.checkboxListener = onDialogCheckboxSelectListener;

    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public void setConfirmColor(int color) {
        confirmView.setTextColor(color);
    }

    public void setShareHintSpannable(SpannableStringBuilder shareHintStr) {
        if (shareHintView.getVisibility() == View.GONE) {
            shareHintView.setVisibility(View.VISIBLE);
        }

        shareHintView.setText(shareHintStr);
    }

    /**
     * The confirm colour changes only on the call that first reveals the hint. Later calls update
     * just the text, and setShareHintSpannable never touches the colour.
     */
    public void setShareHint(String shareHintStr) {
        if (shareHintView.getVisibility() == View.GONE) {
            shareHintView.setVisibility(View.VISIBLE);
            confirmView.setTextColor(context.getResources().getColor(R.color._16ADFF));
        }
        shareHintView.setText(shareHintStr);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    /**
     * Unlike setTitleAndFirstHint, this leaves the checkbox row as it is.
     */
    public void setFirstHint(String hint) {
        firstHintView.setVisibility(View.VISIBLE);
        firstHintView.setText(hint);
    }
}
