/*
 * A general confirm dialog with a title, optional content, up to three explanatory lines, an
 * optional share hint, a never-hint checkbox row, and cancel and confirm buttons. The constructor
 * inflates the layout and binds every view, so each setter can be called right after construction
 * and before show(). Most setters switch a view to visible and set its text or colour. The confirm
 * and cancel buttons dismiss first and then call their listener if one is set, and the checkbox
 * reports its state through the checkbox-select listener.
 */
package com.garlator.lib_base.widgets.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener;
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener;

public class InCommonUseDialog extends Dialog {
    private final Context mContext;
    private OnDialogClickListener onDialogClickListener;
    private OnDialogCancelSelectListener onDialogCancelSelectListener;
    private OnDialogCheckboxSelectListener onDialogCheckboxSelectListener;
    private TextView tvModuleCancel;
    private View vModule;
    private CheckBox cbModule;
    private TextView tvModuleTitle, tvModuleFirst, tvModuleSecond, usertv, tvModuleThird;
    private TextView tvModuleNeverHint;
    private TextView tvModuleShareHint;
    private TextView tvModuleContent;//内容
    private LinearLayout llModuleCb;

    public void setOnDialogCancelSelectListener(OnDialogCancelSelectListener onDialogCancelSelectListener) {
        this.onDialogCancelSelectListener = onDialogCancelSelectListener;
    }

    public void setOnDialogCheckboxSelectListener(OnDialogCheckboxSelectListener onDialogCheckboxSelectListener) {
        this.onDialogCheckboxSelectListener = onDialogCheckboxSelectListener;
    }

    public InCommonUseDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
        initView();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    private void initView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_in_common_use, null);
        usertv = view.findViewById(R.id.tv_suer);
        // This is only a default label, which setSubmitText replaces.
        usertv.setText("确认");
        tvModuleTitle = view.findViewById(R.id.tvModuleTitle);
        tvModuleContent = view.findViewById(R.id.tvModuleContent);
        tvModuleShareHint = view.findViewById(R.id.tvModuleShareHint);
        tvModuleCancel = view.findViewById(R.id.tv_cancel);
        vModule = view.findViewById(R.id.vModule);
        cbModule = view.findViewById(R.id.cbModule);
        tvModuleNeverHint = view.findViewById(R.id.tvModuleNeverHint);
        tvModuleFirst = view.findViewById(R.id.tvModuleFirst);
        tvModuleSecond = view.findViewById(R.id.tvModuleSecond);
        tvModuleThird = view.findViewById(R.id.tvModuleThird);
        llModuleCb = view.findViewById(R.id.llModuleCb);
        // Requested before setContentView, because Android rejects window features after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);

        // setChecked already fires the change listener below, so a set listener gets the new state
        // twice per tap: once from there and once from this call.
        tvModuleNeverHint.setOnClickListener(v -> {
            cbModule.setChecked(!cbModule.isChecked());
            if (onDialogCheckboxSelectListener != null) {
                onDialogCheckboxSelectListener.setOnDialogCheckboxSelectListener(cbModule.isChecked());
            }
        });

        // CompoundButton fires this only when the checked state actually changes. That includes
        // changes made through setCbModuleSelect, not just user taps.
        cbModule.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onDialogCheckboxSelectListener != null) {
                onDialogCheckboxSelectListener.setOnDialogCheckboxSelectListener(isChecked);
            }
        });
        // The dialog is already dismissed when the listener runs. With no listener set, the button
        // only closes the dialog.
        tvModuleCancel.setOnClickListener(v -> {
            InCommonUseDialog.this.dismiss();
            if (onDialogCancelSelectListener != null) {
                onDialogCancelSelectListener.setOnDialogCancelSelectListener();
            }

        });
        usertv.setOnClickListener(v -> {
            InCommonUseDialog.this.dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.setOnSubmitClickListener();
            }
        });

    }


    /**
     * There are two overloads so that styled text keeps its spans in the title.
     */
    public void setHint(String hintStr) {
        tvModuleTitle.setText(hintStr);
    }

    public void setHint(SpannableStringBuilder hintStr) {
        tvModuleTitle.setText(hintStr);
    }

    public void setHintGravity(int gravity) {
        tvModuleTitle.setGravity(gravity);
    }

    public void setSubmitText(String subTxt) {
        usertv.setText(subTxt);
    }
    public void setSbumitTextColor(int color) {
        usertv.setTextColor(color);
    }
    public void setTvModuleTitle(int color) {
        tvModuleTitle.setTextColor(color);
    }
    /**
     * The cancel button and the divider vModule are switched together, so one flag hides or shows
     * both.
     */
    public void setCancelShowOrHint(boolean state) {
        tvModuleCancel.setVisibility(state ? View.VISIBLE : View.GONE);
        vModule.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * This forces the cancel button visible but leaves vModule unchanged, so after
     * setCancelShowOrHint(false) the divider stays hidden.
     */
    public void setCancelText(String cancelTxt) {
        tvModuleCancel.setVisibility(View.VISIBLE);
        tvModuleCancel.setText(cancelTxt);
    }

    public boolean getCbModuleSelect() {
        return cbModule.isChecked();
    }

    /**
     * The container, the checkbox and its label are switched together, so the row is either fully
     * shown or fully gone.
     */
    public void setCbModuleShowOrHint(boolean state) {
        llModuleCb.setVisibility(state ? View.VISIBLE : View.GONE);
        cbModule.setVisibility(state ? View.VISIBLE : View.GONE);
        tvModuleNeverHint.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public void setCbModuleSelect(boolean select) {
        cbModule.setChecked(select);
    }

    public void setHintGone() {
        tvModuleTitle.setVisibility(View.GONE);
    }

    public void setTvModuleFirstShow(String explainStr) {
        tvModuleFirst.setVisibility(View.VISIBLE);
        tvModuleFirst.setText(explainStr);
    }

    /**
     * This also forces START gravity, which overrides whatever gravity the layout gave the second
     * line.
     */
    public void setTvModuleSecondShow(String secondLine) {
        tvModuleSecond.setVisibility(View.VISIBLE);
        tvModuleSecond.setGravity(Gravity.START);
        tvModuleSecond.setText(secondLine);
    }

    public void setTvModuleThirdShow(String thirdLine) {
        tvModuleThird.setVisibility(View.VISIBLE);
        tvModuleThird.setText(thirdLine);

    }


    /**
     * Sets the title and first line and shows the checkbox row in one call. The checked state is
     * left as it was.
     */
    public void showDialogFirst(String title, String firstLine) {
        tvModuleTitle.setText(title);
        tvModuleFirst.setVisibility(View.VISIBLE);
        tvModuleFirst.setText(firstLine);
        setCbModuleShowOrHint(true);

    }

    public void setTvModuleNeverHint(String hintStr) {
        tvModuleNeverHint.setText(hintStr);
    }

    /**
     * The confirm text colour changes only when the hint goes from GONE to visible, and later
     * calls just replace the text. The Spannable overload below never recolours the confirm
     * button.
     */
    public void setShareHintStr(String shareHintStr) {
        if (tvModuleShareHint.getVisibility() == View.GONE) {
            tvModuleShareHint.setVisibility(View.VISIBLE);
            usertv.setTextColor(mContext.getResources().getColor(R.color._16ADFF));
        }
        tvModuleShareHint.setText(shareHintStr);
    }
    public void setShareHintStr(SpannableStringBuilder shareHintStr) {
        if (tvModuleShareHint.getVisibility() == View.GONE) {
            tvModuleShareHint.setVisibility(View.VISIBLE);
        }
        tvModuleShareHint.setText(shareHintStr);
    }

    /**
     * Null or empty text is ignored, so the content view keeps its earlier visibility and text.
     * The Spannable overload sets whatever it receives, empty included.
     */
    public void setDialogHintContent(String contentStr){
        if (!TextUtils.isEmpty(contentStr)){
            tvModuleContent.setVisibility(View.VISIBLE);
            tvModuleContent.setText(contentStr);
        }
    }

    public void setDialogHintContent(SpannableStringBuilder shareHintStr){
        if (tvModuleContent.getVisibility() == View.GONE) {
            tvModuleContent.setVisibility(View.VISIBLE);
        }
        tvModuleContent.setText(shareHintStr);
    }
}
