package com.garvaro.module_login.ui

import com.garlator.lib_base.data.local.UserManager
import s4.c_2
import s4.d_2

class PseudoIdCallback : d_2 {
    override fun a(result: String) {
        // This constant result is not stored. The pseudo ID is used instead, as on error.
        if(result == "00000000000000000000000000000000")
            UserManager.deviceId = c_2.getPseudoID()
         else
            UserManager.deviceId = result
    }

    override fun b(error: java.lang.Exception) {
        UserManager.deviceId = c_2.getPseudoID()
    }
}
