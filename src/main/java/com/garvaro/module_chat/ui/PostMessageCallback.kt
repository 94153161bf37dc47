/*
 * Turns the key data returned for a pending message into an encrypted outgoing message and hands
 * it to the activity to send. Only the first list element is read; it supplies the fileId and
 * secret key. On the text path, the header, fileId and cipher text are joined and placed in
 * content after a fixed notice prefix. On the file path, the first attachment is encrypted into a
 * tagged file and swapped into the list, then saved and sent. If file encryption fails, the user
 * sees a toast and the loading popup closes.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch

// Without attachments the text itself is encrypted; otherwise the first attachment is encrypted as a file.
internal class PostMessageCallback(
    private val model: EmailMessageBean,
    private val header: String,
    private val activity: IMDetailsActivity,
    private val position: Int
) : Function1<List<SubmitFileKdRelationRequestBean>, Unit>
{
    /**
     * The list must hold at least one element, since it[0] throws on an empty list; any elements
     * after the first are ignored.
     */
    override fun invoke(it: List<SubmitFileKdRelationRequestBean>) 
    {
        if (model.attachmentList.isEmpty()) {
            // Example: header "H" and fileId "7" give "H7" followed by the cipher text of
            // model.text made with the secret key.
            val encodeStr = header + it[0].fileId + CryptoUtils.encrypt(it[0].secretKey, model.text)
            model.fileId = it[0].fileId
            model.content = "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.mailapp.example）下载“密信”APP查看邮件内容。<br/><br/><font color=\"#FF0000\">----以下是加密的邮件内容----</font><br/><br/>" + encodeStr
            activity.sendMessage(model, it[0], position)
            // This runs after sendMessage, so only the model's later state gets the encoded string
            // in place of its plain text.
            if (model.isDestroy) {
                model.text = encodeStr
                model.hyperContent = encodeStr
            }
        } else {
            // The output file name is the encrypt tag plus the fileId; the cast throws if the
            // first attachment is not an EmailFileBean.
            val attachment = DecodeUtil.encryptFile(
                FolderUtil.EMAIL_ENCRYPT_TAG + it[0].fileId,
                it[0].secretKey,
                model.attachmentList[0] as EmailFileBean,
                activity.mContext
            )
            // Null means encryption failed; the message is not sent and none of its fields have
            // been changed.
            if (attachment == null) {
                Toaster.show("文件加密失败")
                activity.dismissLoadingPopup()
            } else {
                model.fileId = it[0].fileId
                // Here content holds only the header after the notice, because the encrypted
                // payload travels as the replaced attachment.
                model.content = "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.mailapp.example）下载“密信”APP查看邮件内容。<br/><br/><font color=\"#FF0000\">----以下是加密的邮件内容----</font><br/><br/>" + header
                model.attachmentList[0] = attachment
                // The save runs in a lifecycle-bound coroutine, so sendMessage below may start
                // before the save finishes.
                activity.lifecycleScope.launch {
                    activity.savePostMessageAttachment(model)
                }
                activity.sendMessage(model, it[0], position)
            }
        }
    }
}
