/*
 * Shows a sent mail with a recall control, which is offered only for encrypted mail in the
 * SendInfo folder sent less than two minutes ago. It relies on emailContentModel and tableName
 * from EmailContentShowActivity. A tap on the control is routed by recallOnClick according to
 * recallStatus. A new or failed recall sends a notice through SendMessageUtil. On success,
 * recallStatus becomes 1, the row is saved through DataProvider, and the label changes, so later
 * taps only show a waiting message.
 */
package com.garvaro.my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.garvaro.my.GApp;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.garvaro.my.util.FolderUtil;
import com.garvaro.my.util.LoadingHelper;
import com.garvaro.my.util.SendMessageUtil;

import java.util.Date;

public class SendInfoEmailContentShowActivity extends EmailContentShowActivity {

    /**
     * Created in onCreate, so sendReCallEmail assumes onCreate has already run.
     */
    LoadingHelper loadingHelper;
    /**
     * Created on first use in sendReCallEmail and reused for later recalls.
     */
    private SendMessageUtil messageUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingHelper(this);
        if (null != emailContentModel) {
            // Example: a mail sent 90 seconds ago gives 90000 ms, which is below the 120000 ms
            // limit, so the control appears. At 121000 ms it stays hidden.
            long currentTime = new Date().getTime();
            // Encrypted sent mail can be recalled within two minutes of sending
            if (emailContentModel.isEncrypte == 1 && !TextUtils.isEmpty(emailContentModel.folder) &&
                    emailContentModel.folder.equals("SendInfo") && (currentTime - emailContentModel.sendTime < 2 * 60 * 1000L)) {
                setReCallVisibility(View.VISIBLE);
                setReCallText("撤回");
            }
        }
    }

    /**
     * Sets the recall label from recallStatus: 0 new, 1 in progress, 2 done, 3 failed. Any other
     * value shows the control but leaves its text unchanged.
     */
    private void getEmailReCallStatus() {
        if (emailContentModel == null) {
            return;
        }
        setReCallVisibility(View.VISIBLE);
        switch (emailContentModel.recallStatus) {
            case 0:
                setReCallText("撤回");
                break;
            case 1:
                setReCallText("撤回中");
                break;
            case 2:
                setReCallText("已撤回");
                break;
            case 3:
                setReCallText("撤回失败");
                break;
        }
    }

    @Override
    public void recallOnClick2() {
        Toast.makeText(getApplicationContext(), "邮件撤回中A，请耐心等待", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void recallOnClick() {
        if (emailContentModel == null) {
            return;
        }
        // Statuses 0 and 3 both send a new notice, so a failed recall can be retried. Values
        // outside 0 to 3 do nothing.
        switch (emailContentModel.recallStatus) {
            case 0:
            case 3:
                sendReCallEmail();
                break;
            case 1:
                Toast.makeText(getApplicationContext(), "邮件撤回中，请耐心等待", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getApplicationContext(), "邮件已撤回", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Expects emailContentModel to be non-null, as recallOnClick checks before calling this.
     */
    public void sendReCallEmail() {
        loadingHelper.showLoading("撤回中");
        if (null == messageUtil) {
            messageUtil = new SendMessageUtil(this);
        }
        MessageBean messageBean = new MessageBean();
        // Packs the subject and original sendTime into a comma-separated body. For example,
        // subject "Budget" and sendTime 5000 give "1,Budget,5000".
        messageBean.setText("1," + emailContentModel.subject + "," + emailContentModel.sendTime);
        messageBean.setMineEmail(GApp.getInstance().getUserInfo().getEmailName());
        // Addressed to the original mail's recipient, from the signed-in user's own address.
        messageBean.setEmailName(emailContentModel.receiveAddress);
        messageBean.setTime(System.currentTimeMillis());
        messageBean.setHasRead(false);
        messageBean.setTitle("【撤回通知】{" + emailContentModel.subject + "}");
        messageBean.setStatus(IMessage.MessageStatus.SEND_GOING.ordinal());

        messageUtil.sendTextMessage(FolderUtil.ENCRYPT_RECALL, messageBean, new SendMessageUtil.SendMessageListener() {
            @Override
            public void sendSuccess() {
                loadingHelper.dismissLoading();
                Toast.makeText(getApplicationContext(), "邮件撤回中，请耐心等待", Toast.LENGTH_SHORT).show();
                // recallStatus changes only in this no-argument callback. It is saved to
                // tableName, so reopening the mail keeps the in-progress state.
                emailContentModel.recallStatus = 1;
                DataProvider.updateData(getApplicationContext(), emailContentModel, tableName);
                setReCallText("撤回中");
            }

            @Override
            public void sendSuccess(MessageBean messageBean) {

            }

            @Override
            public void sendError() {
                // recallStatus is left unchanged, so the next tap sends the notice again.
                loadingHelper.dismissLoading();
                Toast.makeText(getApplicationContext(), "邮件撤失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
