/*
 * Shows a centred popup that asks the user's security question and checks the typed answer against
 * the one stored in the bean. The verify button is enabled only while the answer field has text.
 * Verifying reports success or failure through VerificationResultListener, with a toast either
 * way. The popup closes on success and stays open after a wrong answer. It also offers cancel and
 * a contact action that opens a confirm dialog through XUtil.
 */
package com.garlator.lib_base.widgets.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.bean.SecurityQuestionBean;
import com.garlator.lib_base.utils.XUtil;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

public class SecurityQuestionPop extends CenterPopupView {


    public SecurityQuestionBean bean;
    public VerificationResultListener verificationListener;

    public SecurityQuestionPop(@NonNull Context context, SecurityQuestionBean bean, VerificationResultListener mVerificationResultListener) {
        super(context);
        this.bean = bean;
        this.verificationListener = mVerificationResultListener;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvQuestion = findViewById(R.id.question);
        TextView tvContact = findViewById(R.id.contact);
        TextView tvCancel = findViewById(R.id.cancel);
        TextView tvVerify = findViewById(R.id.verify);
        EditText etAnswer = findViewById(R.id.answer);
        // bean must be non-null, because both the question and the expected answer are read from
        // it.
        tvQuestion.setText(bean.getQuestion());
        tvContact.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                XUtil.INSTANCE.showWechatConfirmDialog(getContext());
                dismiss();

            }
        });
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled state and colour follow the raw length, so whitespace-only input still
                // enables the button. The state before the first edit comes from the layout.
                if (s.length() > 0) {
                    tvVerify.setTextColor(getResources().getColor(R.color._16ADFF));
                    tvVerify.setEnabled(true);
                } else {
                    tvVerify.setTextColor(getResources().getColor(R.color._50_16ADFF));
                    tvVerify.setEnabled(false);
                }
            }
        });

        tvVerify.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is trimmed before the check, so input made only of spaces is treated
                // as empty and only shows a prompt.
                if (TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
                    Toaster.show("请输入答案");
                } else if (etAnswer.getText().toString().trim().equals(bean.getAnswer())) {
                    verificationListener.onVerified(true);
                    Toaster.show("验证成功，请重新设置密码");
                    dismiss();
                } else {
                    // On failure the popup stays open and keeps the typed text, so the user can
                    // retry.
                    verificationListener.onVerified(false);
                    Toaster.show("验证失败,请重试");
                }

            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.security_question_pop;
    }

    public interface VerificationResultListener {
        void onVerified(boolean isSuccess);
    }
}
