/*
 * Receives the OAID lookup result and stores a device ID in UserManager: the OAID itself, or
 * DeviceIdentifier's pseudo ID when the lookup fails or returns the fixed string compared below.
 */
package com.garvaro.module_login.ui

import com.garlator.lib_base.data.local.UserManager
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter

class PseudoIdCallback : IGetter {
    override fun onOAIDGetComplete(result: String) {
        if(result == "00000000000000000000000000000000")
            UserManager.setDeviceId(DeviceIdentifier.getPseudoID())
         else
            UserManager.setDeviceId(result)
    }

    override fun onOAIDGetError(error: java.lang.Exception) {
        UserManager.setDeviceId(DeviceIdentifier.getPseudoID())
    }
}
