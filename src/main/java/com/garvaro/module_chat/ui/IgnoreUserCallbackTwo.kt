/*
 * A second shared no-op callback that ignores the User it receives.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.data.bean.User

internal object IgnoreUserCallbackTwo : (User) -> Unit {
    override fun invoke(user: User) {
    }
}
