/*
 * Text checks and share-link builders. appendUMengShareUrl joins with "&" when the URL already
 * contains "?" and with "?" otherwise, and it appends the code without encoding.
 */
package com.garlator.lib_base.utils

/**
 * 文本判断
 */
object TextUtil {

    /** null 或空串 */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** 以 http:// 或 https:// 开头的网址 */
    @JvmStatic
    fun isUrl(text: String?): Boolean {
        val t = text?.trim() ?: return false
        return t.startsWith("http://", true) || t.startsWith("https://", true)
    }

    /** 分享落地页：邀请页加上渠道 um_chnnl（登录页从 U-Link 参数里读取） */
    @JvmStatic
    fun getShareBaseUrl(platform: String): String = ServerUrls.FRIEND_H5_URL + "?um_chnnl=" + platform

    /** 分享链接加上邀请码 invitationCode */
    @JvmStatic
    fun appendUMengShareUrl(url: String, invitationCode: String): String =
        url + (if (url.contains('?')) "&" else "?") + "invitationCode=" + invitationCode
}
