package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.DecodeUtil
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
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
 * one for the body from encode (attachments in order, the body last), as AttachmentEncryptHandler does.
 */
fun NoViewModel.sendEmail(message: EmailMessageBean): Flow<SendEmailResult> = flow {
    if (message.iseEncryption) {
        val params = JsonObject().apply { addProperty("count", message.attachmentList.size + 1) }
        val keys = suspendCancellableCoroutine<List<SubmitFileKdRelationRequestBean>?> { c ->
            getEncode(params.toJson(), { c.resume(it) }, { c.resume(null) })
        }
        if (keys == null) {
            emit(SendEmailResult("1", "密钥获取失败"))
            return@flow
        }
        withContext(Dispatchers.IO) { encryptMessage(message, keys) }
    }
    emit(suspendCancellableCoroutine { c ->
        MailTaskRunner.MailSession(UserManager.getUserEmailInfo()?.toConfig()).sendEmail(message,
            { c.resume(SendEmailResult("0", "发送成功")) },
            { c.resume(SendEmailResult("1", it?.message ?: "发送失败")) })
    })
}

private fun encryptMessage(model: EmailMessageBean, keys: List<SubmitFileKdRelationRequestBean>) {
    val count = model.attachmentList.size
    for (i in keys.indices) {
        if (i == count) {
            val tag = if (model.isDestroy) FolderUtil.EMAIL_ENCRYPT_DISTORY_TAG else FolderUtil.EMAIL_ENCRYPT_TAG
            model.content = "$tag${keys[i].fileId}${CryptoUtils.encrypt(keys[i].secretKey, model.content)}"
            model.attachmentList.add(EmailFileBean().apply {
                path = model.userEmail
                name = model.userEmail
            }.withKey(keys[i]))
        } else if (i < count) {
            val file = model.attachmentList[i]
            // with the file header (tag + fileId) the receiver reads the key's fileId from
            if (DecodeUtil.encyptFile(FolderUtil.EMAIL_ENCRYPT_TAG + keys[i].fileId, keys[i].secretKey, file, App.appContext) != null) {
                file.withKey(keys[i])
            } else {
                Toaster.show("文件加密失败")
            }
        }
    }
}

private fun EmailFileBean.withKey(key: SubmitFileKdRelationRequestBean): EmailFileBean = apply {
    fileId = key.fileId
    keyId = key.keyId
    vip = key.vip
    secretKey = key.secretKey
    secretKeyType = "3"
}
