/*
 * Encrypts an outgoing email on a pool thread once key relations for its files arrive, then posts
 * SendEmailRunnable to the UI thread. Request entry i pairs with attachmentList[i]. The entry
 * whose index equals the attachment adapter's model count encrypts the message body instead. Each
 * attachment is replaced in place by its encrypted copy, and the body gets its own EmailFileBean
 * appended at the end, so the request order must match the attachment order.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.garlator.lib_base.utils.ThreadUtils
import app.util.ThreadPoolManager
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

class AttachmentSubmitter (
    private val activity: SendEmailActivity,
    private val model: EmailMessageBean
) : (List<SubmitFileKdRelationRequestBean>) -> Any? {
    override fun invoke(bean: List<SubmitFileKdRelationRequestBean>): Any? {
        return ThreadPoolManager.getInstance().submit {
            val encryptTag = FolderUtil.EMAIL_ENCRYPT_TAG
            bean.indices.forEach { i ->
                val binding = activity.binding as MailActivitySendEmailBinding
                val modelAttachmentList = binding.recyclerView.bindingAdapter.models
                // the entry right after the listed attachments stands for the message body
                if ((modelAttachmentList?.size ?: 0) == i) {
                    // The stored body becomes the tag, the file id and then the ciphertext, joined
                    // with no separator.
                    model.content = encryptTag + bean[i].fileId + CryptoUtils.encrypt(
                        bean[i].secretKey,
                        model.content
                    )
                    val emailFileBean = EmailFileBean().apply {
                        path = model.userEmail
                        name = model.userEmail
                        fileId = bean[i].fileId
                        keyId = bean[i].keyId
                        vip = bean[i].vip
                        secretKey = bean[i].secretKey
                        secretKeyType = "3"
                    }
                    model.attachmentList.add(emailFileBean)
                } else {

                    val newAttachment = DecodeUtil.encryptFile(
                        FolderUtil.EMAIL_ENCRYPT_TAG + bean[i].fileId,
                        bean[i].secretKey,
                        model.attachmentList[i] as EmailFileBean,
                        activity.mContext
                    )
                    // On failure a toast is shown, the unencrypted attachment stays in the list,
                    // the loop continues, and the send is still posted afterward.
                    if (newAttachment == null) {
                        Toaster.show("文件加密失败")
                    } else {
                        newAttachment.keyId = bean[i].keyId
                        newAttachment.fileId = bean[i].fileId
                        newAttachment.vip = bean[i].vip
                        newAttachment.secretKey = bean[i].secretKey
                        newAttachment.secretKeyType = "3"
                        newAttachment.type = FolderUtil.getMIMEType(newAttachment.path)
                        model.attachmentList[i] = newAttachment
                    }
                }
            }
            ThreadUtils.runOnUiThread(
                SendEmailRunnable(
                    model,
                    activity
                )
            )
        }


    }
}
