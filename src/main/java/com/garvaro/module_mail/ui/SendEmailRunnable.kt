/*
 * Sends the message over SMTP with settings built from the stored user email info. On success, it
 * reports an event, saves a successful result and closes the loading popup. It then deletes the
 * local copy when openType is 3 and finishes the activity. On failure, it saves a failed result,
 * closes the popup and shows the error.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.SmtpService
import com.hjq.toast.Toaster
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 使用当前账号的邮箱配置发送邮件，并处理发送成功/失败的回调。
 */
internal class SendEmailRunnable(
    private val bean: EmailMessageBean,
    private val activity: SendEmailActivity
) : Runnable {

    override fun run() {
        // This is null when no user email info is stored, and it is passed to MailSession
        // unchanged.
        val config = UserManager.instance.getUserEmailInfo()?.toConfig()
        SmtpService.MailSession(config).sendEmail(
            bean,
            Runnable {
                (activity.viewModel as NoViewModel).report("sk_send_mail", "APP邮件写邮件点击发送成功")
                activity.saveSendResult(bean, true)
                Toaster.show("发送成功")
                activity.dismissLoadingPopup()
                if (activity.openType == 3) {
                    // The delete runs on Dispatchers.Default, and finish() below does not wait for
                    // it.
                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.Default) {
                            App.database.emailMessageDao().delete(bean)
                        }
                    }
                }
                activity.finish()
            },
            Consumer { e ->
                activity.saveSendResult(bean, false)
                activity.dismissLoadingPopup()
                // The activity stays open. If the exception has no message, the text "null" is
                // shown.
                Toaster.show(e.message.toString())
            }
        )
    }
}
