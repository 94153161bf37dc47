/*
 * Decrypts a message's encrypted body with the secret key mapped to its fileId, stores the
 * plaintext on the model and queues saving it on the thread pool.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.utils.BHThreadPool

/**
 * 说明：解密文本的回调
 */
class DecryptTextMessageCallback(
    val emailHypeContent: String,
    var model: EmailMessageBean
) : (MutableMap<String, SubmitFileKdRelationRequestBean>) -> Unit {
    override fun invoke(it: MutableMap<String, SubmitFileKdRelationRequestBean>) {
        // Content of 40 characters or fewer is ignored; for a 50-character string, only the last
        // 10 characters are decrypted.
        if (emailHypeContent.length > 40) {
            val key_iv = emailHypeContent.substring(40)
            val value = CryptoUtils.decrypt(
                it.get(model.fileId)?.secretKey,
                key_iv
            )
            model.text = value!!
            // An empty result marks the message as failed, but the message is still saved.
            if (value == "") {
                model.decryptionFailureFlag = true
            }
            BHThreadPool.getInstance().commitTask {
                Tools.saveTextMessageBean(model)
            }
        }
    }
}
