/*
 * Provides a no-op callback that ignores the ContactBean it receives.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ContactBean

object QueryFriendInfoEmpty : (ContactBean) -> Unit {
    override fun invoke(contact: ContactBean) {
    }
}
