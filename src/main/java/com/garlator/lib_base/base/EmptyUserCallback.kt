/*
 * A shared no-op callback that takes a User and does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.User

object EmptyUserCallback : (User) -> Unit {
    override fun invoke(user: User) {

    }

}
