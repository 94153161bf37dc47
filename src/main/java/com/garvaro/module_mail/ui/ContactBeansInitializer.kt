/*
 * A function object that parses the stored contact-list JSON into contactBeans with Gson, or
 * returns null when UserManager gives a null or empty string.
 */
package com.garvaro.module_mail.ui

import android.text.TextUtils
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson

internal object ContactBeansInitializer : () -> contactBeans? {
    override operator fun invoke(): com.garlator.lib_base.data.bean.contactBeans? {
        val contactInfoStr = UserManager.getContactListInfo()
        if (!TextUtils.isEmpty(contactInfoStr)) {
            return Gson().fromJson(contactInfoStr, com.garlator.lib_base.data.bean.contactBeans::class.java)
        }
        return null
    }
}
