/*
 * Parses the contact list JSON stored by UserManager into contactBeans with Gson, returning null
 * when nothing is stored.
 */
package com.garvaro.module_mail.ui

import android.text.TextUtils
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson

internal object ContactBeansLoader : kotlin.jvm.functions.Function0<contactBeans?> {
    override fun invoke(): contactBeans? {
        val contactListInfo = UserManager.instance.getContactListInfo()
        // Null and empty text both yield null.
        return if (!TextUtils.isEmpty(contactListInfo)) {
            Gson().fromJson(contactListInfo, contactBeans::class.java)
        } else null
    }
}
