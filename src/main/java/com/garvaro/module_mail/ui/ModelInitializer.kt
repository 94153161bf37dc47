/*
 * A function object that returns UserManager's current userData, which may be null.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager

internal object ModelInitializer : () -> User? {
    override operator fun invoke(): User? {
        return UserManager.userData
    }
}
