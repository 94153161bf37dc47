/*
 * Parcelable beans nest a provider's settings: provider, then an optional config, then optional
 * send and receive addresses, each with an optional host and port.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 邮箱服务商：名称、图标、配置（发送/接收服务器）、帮助页 */
@Parcelize
data class mailServerlistBean(
    val serverName: String = "",
    val androidPic: String = "",
    val configJson: MailServerConfig? = null,
    val helpUrl: String = "",
) : Parcelable

/** 服务商的发送（SMTP）与接收（IMAP）服务器 */
@Parcelize
data class MailServerConfig(val sendConfig: MailServerAddress? = null, val receiveConfig: MailServerAddress? = null) : Parcelable

/**
 * Port is kept as a String, not a number.
 */
@Parcelize
data class MailServerAddress(val host: String? = null, val port: String? = null) : Parcelable
