package com.garlator.lib_base.utils

import android.os.Environment
import java.io.File

// TEMP (net scaffolding): the device-id file that UserManager reads, until core's FileUtils (with these two) lands; drop this commit then.
object FileUtils {
    private fun deviceIdFile() = File(Environment.getExternalStorageDirectory(), ".device/deviceId")

    fun readDeviceId(): String? = deviceIdFile().takeIf { it.exists() }?.readText()

    fun writeDeviceId(deviceId: String) {
        deviceIdFile().apply { parentFile?.mkdirs() }.writeText(deviceId)
    }
}
