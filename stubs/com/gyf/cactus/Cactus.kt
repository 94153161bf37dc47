// Stand-in for Cactus keep-alive (com.gyf.cactus.Cactus): the keep-alive settings (notification and options).
// Nothing is kept alive here; the settings are held and the callbacks told of start and stop.
package com.gyf.cactus

import android.app.PendingIntent
import com.gyf.cactus.callback.CactusCallback

class Cactus {
    var pendingIntent: PendingIntent? = null
    var channelId: String = ""
    var title: String = ""
    var content: String = ""
    var smallIcon: Int = 0
    var musicId: Int = 0
    var musicEnabled: Boolean = true
    var backgroundMusicEnabled: Boolean = false
    var crashRestartUIEnabled: Boolean = false
    val callbacks = mutableListOf<CactusCallback>()

    fun setPendingIntent(pendingIntent: PendingIntent) = apply { this.pendingIntent = pendingIntent }
    fun setChannelId(channelId: String) = apply { this.channelId = channelId }
    fun setTitle(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
    fun setSmallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }
    fun setMusicId(musicId: Int) = apply { this.musicId = musicId }
    fun setMusicEnabled(enabled: Boolean) = apply { musicEnabled = enabled }
    fun setBackgroundMusicEnabled(enabled: Boolean) = apply { backgroundMusicEnabled = enabled }
    fun setCrashRestartUIEnabled(enabled: Boolean) = apply { crashRestartUIEnabled = enabled }
    fun addCallback(callback: CactusCallback) = apply { callbacks.add(callback) }

    companion object {
        /** The settings registered last, or null when keep-alive is off. */
        var running: Cactus? = null
            internal set
    }
}
