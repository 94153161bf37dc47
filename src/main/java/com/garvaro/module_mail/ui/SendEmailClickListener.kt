/*
 * Handles the send tap. It debounces taps, checks an encrypted mail against the secret-key
 * allowance and caps the total attachment size. It then shows a loading popup and sends the mail.
 * Encrypted mail goes through requestSend on the view model. Plain mail is sent directly through a
 * MailSession built from the stored user email config. Each path gets its own success and failure
 * callbacks, which receive the activity and the email.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import java.io.File
import kotlin.jvm.internal.Ref

class SendEmailClickListener(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: SendEmailActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val debounceDelay: Long = 500
        val nowTime = System.currentTimeMillis()
        val elapsed = nowTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < debounceDelay) {
            return
        }
        val email = activity.emailMessageBean
        val isEnc = email.iseEncryption;
        if (isEnc) {
            val secretKey = XUtil
            // The count is the number of recyclerView items plus one, so 3 items give 4.
            val calculatedSize = ((activity.binding as MailActivitySendEmailBinding).recyclerView.bindingAdapter
                .models?.size ?: 0) + 1

            // If the allowance is short, only the dialog is shown and nothing is sent or loaded.
            if (!secretKey.canUseFeature(calculatedSize)) {
                secretKey.showSecretKeyInsufficientDialog(activity.getHostContext());
                return
            }
        }

        // 校验整体附件大小
        var totalAttachmentSize: Long = 0
        for (it in email.attachmentList) {
            // File.length returns 0 for a path that does not exist, so missing attachments add
            // nothing to the total.
            totalAttachmentSize += File(it.path).length()
        }
        // The limit is 52,428,800 bytes, and a total exactly at the limit still passes.
        if (totalAttachmentSize > 1024 * 1024 * 50) {
            Toaster.showShort("附件大小不能超过50M");
            return
        }
        activity.showLoadingPopup("发送中...")
        if (email.iseEncryption) {
            val params = JsonObject()
            val calculatedSize = ((activity.binding as MailActivitySendEmailBinding).recyclerView.bindingAdapter
                .models?.size ?: 0) + 1
            params.addProperty("count", calculatedSize)

            val secretKey = XUtil
            // The same allowance check runs again here, after the loading popup is already
            // showing.
            if (!secretKey.canUseFeature(calculatedSize)) {
                secretKey.showSecretKeyInsufficientDialog(activity);
                return
            }
            (activity.viewModel as NoViewModel).requestSend(
                toJson(params),
                SendApiSuccessCallback(activity, email),
                SendApiFailureCallback(activity, email)
            )
        } else {
            val userEmailInfo = UserManager.getUserEmailInfo()
            // config is null when no user email info is stored, and it is passed to MailSession as
            // it is.
            val config = userEmailInfo?.toConfig()

            MailTaskRunner.MailSession(config).sendEmail(
                email,
                SendMailSuccessCallback(activity, email),
                SendErrorConsumer(activity, email)
            )
        }
    }

}
