/*
 * Builds a full-width confirmation dialog with a title, a message, and cancel and submit buttons.
 * Back presses and outside taps cannot close it, so only the buttons dismiss it. Each button
 * dismisses first, then calls its listener when one is set. Callers construct it, then use the
 * setters to fill the texts and attach listeners before showing it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;

import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener;

public class SimpleDialog extends Dialog {

    public final Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView submitView;
    //取消选择
    public OnDialogCancelSelectListener cancelListener;
    //点击选择
    public OnDialogClickListener submitListener;
    //分割线
    public View divider;

    /**
     * The views are built during construction, so the setters below work right after new.
     */
    public SimpleDialog(@NonNull Context mContext) {
        super(mContext, R.style.alert_dialog);
        this.context = mContext;
        initView();
    }

    /**
     * Views are looked up on the inflated layout before setContentView, while requestWindowFeature
     * still runs before setContentView, as Android requires.
     */
    @SuppressLint("MissingInflatedId")
    public final void initView() {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_simple, null);
        titleView = view.findViewById(R.id.tvModuleTitle);
        contentView = view.findViewById(R.id.tvModuleHintStr);
        submitView = view.findViewById(R.id.tv_suer);
        divider = view.findViewById(R.id.vModule);
        cancelView = view.findViewById(R.id.tv_cancel);

        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //取得当前的窗口对象
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度铺满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);// 必须设置参数
        // Not cancellable, unlike RenameDialog, so back presses and outside taps do nothing.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(view);
        //取消
        cancelView.setOnClickListener(this::onCancelClick);
        //提交
        submitView.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 取消
     */
    public final void onCancelClick(final View view) {
        // With no cancel listener set, the button only closes the dialog.
        dismiss();
        if (cancelListener != null) {
            cancelListener.setOnDialogCancelSelectListener();
        }
    }

    /**
     * 提交
     */
    public final void onSubmitClick(View view) {
        dismiss();
        // submitListener is optional; without one, submit acts as a plain close.
        if (submitListener != null) {
            submitListener.setOnSubmitClickListener();
        }
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title entirely.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * 设置取消文字
     */
    public void setCancelText(String cancelStr) {
        // Empty or null text hides the cancel button and the divider next to it, leaving submit as
        // the only button.
        if (TextUtils.isEmpty(cancelStr)) {
            cancelView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelStr);
        }
    }

    /**
     * 设置提交
     */
    public void setSubmitText(String submitStr) {
        // Unlike the cancel text, the submit text has no empty check, so this button always stays
        // visible.
        submitView.setText(submitStr);
    }

    /**
     * 取消选择
     */
    public void setOnDialogCancelSelectListener(OnDialogCancelSelectListener onDialogCancelSelectListener) {
        this.cancelListener = onDialogCancelSelectListener;
    }

    /**
     * 点击选择
     */
    public void setOnDialogClickListener(OnDialogClickListener submitListener) {
        this.submitListener = submitListener;
    }

}
