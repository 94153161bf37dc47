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
}
