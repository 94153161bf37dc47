/*
 * Encrypts an outgoing message's body and attachments on a pool thread, then sends it on the UI
 * thread. Each key record is matched to an attachment by its index. Index i below the attachment
 * adapter's item count encrypts attachment i in place. The record at index equal to that count
 * encrypts the body instead. Once every record is handled, a mail session built from the stored
 * user email info sends the message, with success and failure callbacks that hold the activity and
 * the message.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.DecodeUtil
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

class AttachmentEncryptHandler(private val model: EmailMessageBean, private val activity: SendEmailActivity) : (MutableList<SubmitFileKdRelationRequestBean>) -> Any?  {
    override fun invoke(it: MutableList<SubmitFileKdRelationRequestBean>): Any? {
        return BHThreadPool.getInstance().commitTask(Runnable {
            // The destroy flag only chooses the tag that prefixes the body; file encryption below
            // uses its own tag.
            val path = if (model.isDestroy) FolderUtil.EMAIL_ENCRYPT_DISTORY_TAG else FolderUtil.EMAIL_ENCRYPT_TAG

            for (i in it.indices) {
                // Example: with 2 attachments shown, records 0 and 1 encrypt files and record 2
                // encrypts the body. This relies on model.attachmentList having the same order as
                // the adapter.
                if ((activity.mBinding.recyclerView.bindingAdapter._data?.size ?: 0) == i) {
                    // The body becomes the tag, the file id and the ciphertext joined with no
                    // separator.
                    model.content = "$path${it[i].fileId}${CryptoUtils.encrypt(it[i].secretKey,model.content)}"
                    // The body's key is kept as an extra entry appended after the file
                    // attachments, with path and name set to the user's email.
                    val bean = EmailFileBean()
                    bean.path = model.userEmail
                    bean.name = model.userEmail
                    bean.fileId = it[i].fileId
                    bean.keyId = it[i].keyId
                    bean.vip = it[i].vip
                    bean.secretKey = it[i].secretKey
                    bean.secretKeyType = "3"
                    model.attachmentList.add(bean)
                } else {
                    // The result is a new bean describing the encrypted file, or null on failure.
                    val fileName = DecodeUtil.encyptFile(FolderUtil.EMAIL_ENCRYPT_TAG + it[i].fileId, it[i].secretKey, model.attachmentList[i] as EmailFileBean, activity.mContext)
                    if (fileName != null) {
                        fileName.keyId = it[i].keyId
                        fileName.fileId = it[i].fileId
                        fileName.vip = it[i].vip
                        fileName.secretKey = it[i].secretKey
                        fileName.secretKeyType = "3"
                        fileName.type = FolderUtil.getMIMEType(fileName.path)
                        // Replacing the entry makes the send use the encrypted file rather than
                        // the original.
                        model.attachmentList[i] = fileName
                    } else {
                        // On failure, entry i is left unchanged and the loop goes on to the next
                        // record.
                        Toaster.show("文件加密失败")
                    }
                }

            }
            // The send is posted to the UI thread only after the loop has handled every record.
            ThreadUtils.runOnUiThread{
                val emailInfo: EmailInfo? = UserManager.getUserEmailInfo()
                MailTaskRunner.MailSession(emailInfo?.toConfig()).sendEmail(model, SendSuccessRunnable(activity, model), SendFailureConsumer(activity, model))
            }
        })
    }
}
