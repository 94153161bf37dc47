/*
 * A shared no-op callback: invoking it with a User does nothing.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.data.bean.User

internal object IgnoreUserCallback : (User) -> Unit {
    override fun invoke(user: User) {
    }
}
