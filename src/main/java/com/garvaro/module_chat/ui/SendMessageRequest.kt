/*
 * Final step of a successful send. It posts the friend id as JSON to addressBookAddChat, then
 * calls decrypt and encodeCallback with true, in that order.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.ext.toJson

internal class SendMessageRequest(
    private val activity: IMDetailsActivity,
    private val params: MutableMap<String, Any?>,
    private val model: com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean,
    private val message: com.garlator.lib_base.db.EmailMessageBean
) {

    fun run() {
        activity.mViewModel.addressBookAddChat(params.toJson())
        activity.decrypt(model, message)
        activity.encodeCallback(model, message, true)
    }
}
