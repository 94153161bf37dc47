/*
 * Asks DisplayManager for any valid display other than the default one; if one is found, it shows
 * a toast, waits two seconds and resets the stack through ActivityStack.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

import com.hjq.toast.Toaster

class ExternalDisplayGuard(private val context: Context) {

    fun blockExternalDisplays() {
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val externalDisplays = dm.displays.filter {
            it.isValid && it.displayId != Display.DEFAULT_DISPLAY
        }

        if (externalDisplays.isNotEmpty()) {
            Toaster.show("App当前禁止使用外显设备")
            // The sleep blocks whichever thread calls this method.
            Thread.sleep(2000)
            ActivityStack.finishAllAndReset()
        }
    }
}
