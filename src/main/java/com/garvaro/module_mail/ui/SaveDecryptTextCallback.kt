/*
 * Decrypts an email's stored text using the secret key looked up by its file id, displays the
 * result as HTML in the activity's web view, then queues the decrypted message for saving on a
 * background thread. The model's text is replaced before the save is submitted.
 */
package com.garvaro.module_mail.ui

import android.text.TextUtils
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import app.util.ThreadPoolManager
import converter.ContentConverter

class SaveDecryptTextCallback(
    private val model: EmailMessageBean,
    private val activity: EmailContentShowActivity
) : (Map<String, SubmitFileKdRelationRequestBean>) -> Unit {
    override fun invoke(it: Map<String, SubmitFileKdRelationRequestBean>) {
        // Text of 40 characters or fewer has nothing to decrypt, so nothing happens.
        if (model.text.length > 40) {
            // Everything after the first 40 characters is decrypted with the file's key
            val substring = model.text.substring(40)
            val value = it[model.fileId]
            val decrypt = CryptoUtils.decrypt(value?.secretKey, substring)
            // A null or empty result leaves the model, the view and the stored message unchanged.
            if (!TextUtils.isEmpty(decrypt)) {
                model.text = decrypt!!
                val processed = ContentConverter.getInstance().convert(activity, decrypt)
                val s = activity.wrapHtml(processed.orEmpty())
                activity.binding.webEmailContent.loadDataWithBaseURL(
                    null,
                    s,
                    "text/html",
                    "utf-8",
                    null
                )
                ThreadPoolManager.getInstance().submit(SaveDecryptedMessageRunnable(model))
            }
        }
    }
}
