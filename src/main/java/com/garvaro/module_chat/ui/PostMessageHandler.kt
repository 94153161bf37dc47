/*
 * Encrypts an outgoing message with the key from the first list entry, then hands it to the
 * activity to send. With no attachments, the body is encrypted and appended, after the header and
 * fileId, to a fixed HTML notice in content. Otherwise, the first attachment is replaced by an
 * encrypted file, the notice gets only the header, and the model is saved in the background. Only
 * it[0] is read, so an empty list throws IndexOutOfBoundsException.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.DecodeUtil
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PostMessageHandler(
    private val model: EmailMessageBean,
    private val header: String,
    private val activity: IMDetailsActivity,
    private val position: Int,
) : Function1<List<SubmitFileKdRelationRequestBean>, Unit> {
    override fun invoke(it: List<SubmitFileKdRelationRequestBean>) {
        if (model.attachmentList.isEmpty()) {
            // 处理正文
            val dataStr = header + it[0].fileId + CryptoUtils.encrypt(it[0].secretKey, model.text)
            model.fileId = it[0].fileId
            model.content =
                "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.app-vendor.example）下载“示例”APP查看邮件内容。" + "<br/><br/>" + "<font color=\"#FF0000\">----以下是加密的邮件内容----</font>" + "<br/><br/>" + dataStr
            activity.sendMessage(model, it[0], position)
            // This runs after sendMessage returns and replaces text and hyperContent with the
            // encrypted string.
            if (model.isDestroy) {
                model.text = dataStr
                model.hyperContent = dataStr
            }
        } else {
            // 处理附件
            val encyptFile = DecodeUtil.encyptFile(
                FolderUtil.EMAIL_ENCRYPT_TAG + it[0].fileId, it[0].secretKey, model.attachmentList[0] as EmailFileBean, activity.mContext
            )
            // On failure nothing is sent, and the loading popup is dismissed.
            if (encyptFile == null) {
                Toaster.show("文件加密失败")
                activity.dismissLoadingPopup()
            } else {
                model.fileId = it[0].fileId
                model.content =
                    "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.app-vendor.example）下载“示例”APP查看邮件内容。" + "<br/><br/>" + "<font color=\"#FF0000\">----以下是加密的邮件内容----</font>" + "<br/><br/>" + header
                model.attachmentList[0] = encyptFile
                // The update is launched without waiting, so sendMessage below can run before it
                // finishes.
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        App.database.emailMessageDao().update(model)
                    }
                }
                activity.sendMessage(model, it[0], position)
            }
        }
    }
}
