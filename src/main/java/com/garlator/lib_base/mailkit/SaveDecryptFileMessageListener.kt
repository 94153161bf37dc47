/*
 * Receives key relations keyed by file id and passes the entry for the message's fileId, or null
 * if it is absent, to decryptFirstAttachment before saving.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean

class SaveDecryptFileMessageListener(private val model: EmailMessageBean) :
    (Map<String, SubmitFileKdRelationRequestBean>) -> Unit {
    override fun invoke(it: Map<String, SubmitFileKdRelationRequestBean>) {
        Tools.saveMessage(
            Tools.decryptFirstAttachment(model, it[model.fileId])
        )
    }
}
