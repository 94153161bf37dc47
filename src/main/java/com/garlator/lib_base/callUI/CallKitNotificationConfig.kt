/*
 * Holds the icon, channel, title and content for the in-app background call notification;
 * @JvmOverloads lets Java callers pass only the icon.
 */
package com.garlator.lib_base.callUI

import androidx.annotation.DrawableRes

/**
 * 自定义普通应用内后台通话 Notification 的相关资源配置。
 */
class CallKitNotificationConfig @JvmOverloads constructor(
    @DrawableRes val notificationIconRes: Int?,
    val channelId: String? = null,
    val title: CharSequence? = null,
    val content: CharSequence? = null
) {
    /**
     * Spells out all four properties in one string.
     */
    override fun toString(): String {
        return "CallKitNotificationConfig(notificationIconRes=$notificationIconRes, channelId=$channelId, title=$title, content=$content)"
    }
}
