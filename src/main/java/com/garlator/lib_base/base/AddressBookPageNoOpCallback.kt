/*
 * Singleton callback taking a contactBeans value whose invoke ignores it entirely.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.contactBeans

internal object AddressBookPageNoOpCallback : (contactBeans) -> Unit {
    override fun invoke(it: contactBeans) {
    }
}
