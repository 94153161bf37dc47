/*
 * Private singleton function object that accepts a contactBeans value and returns Unit.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.bean.contactBeans

private object ContactRefreshCallback : (contactBeans) -> Unit {
    override fun invoke(it: contactBeans) {
    }
}
