/*
 * Waits 300 ms, then posts an empty string on the "033" LiveEventBus channel.
 */
package com.garvaro.module_encryption.ui.recycleBin

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

suspend fun RecycleBinActivity.postRecycleBinEvent() {
    delay(300)
    LiveEventBus.get("033", String::class.java).post("")
}
