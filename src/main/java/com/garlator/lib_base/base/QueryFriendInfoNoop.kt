/*
 * Provides a contact callback that accepts a ContactBean and does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ContactBean

object QueryFriendInfoNoop : (ContactBean) -> Unit {
    override fun invoke(it: ContactBean) {
        return
    }
}
