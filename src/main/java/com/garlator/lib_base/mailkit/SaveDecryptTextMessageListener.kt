/*
 * Decrypts a message body once key relations arrive, using the key found under the message's
 * fileId, stores the text on the model and queues chat cleanup.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.DecodeUtil
import com.garlator.lib_base.secretkey.CryptoUtils

class SaveDecryptTextMessageListener(
    private val emailHypeContent: String,
    private val model: EmailMessageBean
) :
    (Map<String, SubmitFileKdRelationRequestBean>) -> Unit {
    private fun cleanChat(bean: EmailMessageBean) = DecodeUtil.fixChatText(bean)

    override fun invoke(it: Map<String, SubmitFileKdRelationRequestBean>) {
        // Content of 40 characters or fewer leaves the model untouched, and no cleanup runs.
        if (emailHypeContent.length > 40) {
            // the encrypted text follows a 40-character prefix
            val content = emailHypeContent.substring(40)
            val result = CryptoUtils.decrypt(
                it[model.fileId]?.secretKey,
                content
            )
            model.text = result!!
            // An empty result is still stored as the text but also marks the message as failed.
            if (result == "") {
                model.decryptionFailureFlag = true
            }
            ThreadPoolManager.getInstance().submit { cleanChat(model) }
        }
    }
}
