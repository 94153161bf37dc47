// Stand-in for Cactus keep-alive (com.gyf.cactus.ext): registering and unregistering keep-alive from a Context.
package com.gyf.cactus.ext

import android.content.Context
import com.gyf.cactus.Cactus

fun Context.cactus(block: Cactus.() -> Unit) {
    val config = Cactus().apply(block)
    Cactus.running = config
    config.callbacks.forEach { it.doWork(1) }
}

fun Context.cactusUnregister() {
    val config = Cactus.running ?: return
    Cactus.running = null
    config.callbacks.forEach { it.onStop() }
}
