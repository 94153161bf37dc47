/*
 * Looks up the message's fileId in the received key-relation map, which may yield null, decrypts
 * the file with that entry through Tools.decryptFile and passes the result to
 * Tools.replaceLocalSend.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean

/**
 * 说明：解密文件的回调
 */
class DecryptFileMessageCallback(val model: EmailMessageBean) :
    (MutableMap<String, SubmitFileKdRelationRequestBean>) -> Unit {
    override fun invoke(it: MutableMap<String, SubmitFileKdRelationRequestBean>) {
        Tools.replaceLocalSend(Tools.decryptFile(model, it[model.fileId]))
    }
}
