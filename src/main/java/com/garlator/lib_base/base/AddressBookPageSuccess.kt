/*
 * Parses the response JSON into contactBeans, publishes it on the model, caches the raw JSON when
 * unfiltered, then passes the result to the callback.
 */
package com.garlator.lib_base.base

import android.text.TextUtils
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson

private fun addressBookPageSuccess(
    model: NoViewModel,
    filterTxt: String,
    successCall: (contactBeans) -> Unit,
    response: ApiResponse<String>
) {
    // Any exception from parsing, caching or the callback is swallowed; a parse failure leaves the
    // LiveData and callback untouched.
    try {
        val contactBean =
            Gson().fromJson(response.data, contactBeans::class.java)
        model.contactBeansRecordLiveData.value = contactBean
        // TextUtils.isEmpty is true for null or "", so only an unfiltered page replaces the cached
        // contact list.
        if (TextUtils.isEmpty(filterTxt))
            UserManager.setContactListInfo(response.data)
        successCall(contactBean)
    } catch (e: Exception) {

    }
}
