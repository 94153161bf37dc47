package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** One send as the compose screen reads it: msg_code "0" when the SMTP server took the mail. */
class SendEmailResult(val msg_code: String, val msg_text: String)

/** needDecrypt sends the mail plain; by default the encryption switch decides. */
fun NoViewModel.getEmailMessageDecryptBean(message: EmailMessageBean, needDecrypt: Boolean = !message.iseEncryption): EmailMessageBean {
    if (needDecrypt) {
        message.iseEncryption = false
        message.isDestroy = false
    }
    return message
}

/**
 * Sends through the bound account's SMTP. An encrypted mail first takes one key per attachment and
 * one for the body from encode (attachments in order, the body last); the screen's AttachmentEncryptHandler
 * encrypts and sends it, and its SendSuccessRunnable / SendFailureConsumer answer the user.
 */
fun NoViewModel.sendEmail(message: EmailMessageBean, activity: SendEmailActivity): Flow<SendEmailResult> = flow {
    if (message.iseEncryption) {
        val params = JsonObject().apply { addProperty("count", message.attachmentList.size + 1) }
        val keys = suspendCancellableCoroutine<List<SubmitFileKdRelationRequestBean>?> { c ->
            getEncode(params.toJson(), { c.resume(it) }, { c.resume(null) })
        }
        if (keys == null) {
            emit(SendEmailResult("1", "密钥获取失败"))
        } else {
            AttachmentEncryptHandler(message, activity).invoke(keys.toMutableList())
        }
        return@flow
    }
    emit(suspendCancellableCoroutine { c ->
        MailTaskRunner.MailSession(UserManager.getUserEmailInfo()?.toConfig()).sendEmail(message,
            { c.resume(SendEmailResult("0", "发送成功")) },
            { c.resume(SendEmailResult("1", it?.message ?: "发送失败")) })
    })
}
