/*
 * Turns text into a lowercase, toneless pinyin key, one character at a time.
 */
package com.garlator.lib_base.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object ContactsUtils {

    /**
     * 汉字转成拼音（小写、无声调），其他字符原样保留，用作通讯录排序和首字母分组的键
     */
    fun getPingYin(text: String): String {
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.LOWERCASE
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE
        val sb = StringBuilder()
        for (c in text) {
            val pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format)
            // A character with several readings uses the first one, and a character with no
            // reading stays as it is, so "李a" becomes "lia".
            if (pinyin != null && pinyin.isNotEmpty()) sb.append(pinyin[0]) else sb.append(c)
        }
        return sb.toString()
    }
}
