/*
 * Builds the feedback request from the user's phone, the chosen tag name, the joined image string
 * and the typed content, then sends it as JSON through the view model. SubmitSuccessCallback runs
 * on success.
 */
package com.garvaro.module_me.helpCenter

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson

class SubmitFeedback(private val pop: FeedbackPop) : (String) -> Unit {
    override fun invoke(finalImages: String) {
        val requestMap = hashMapOf<String, String?>()
        // With no user data, userPhone is sent as null.
        val accountData = UserManager.userData
        requestMap["userPhone"] = accountData?.userPhone
        requestMap["tagName"] = pop.typeId
        requestMap["image"] = finalImages
        val contentEditText = pop.mEditText
        requestMap["content"] = contentEditText.text.toString()
        val requestBody = requestMap.toJson()
        pop.mViewModel.userFeedAdd(requestBody, SubmitSuccessCallback(pop))
    }
}
