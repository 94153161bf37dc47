/*
 * Checks that a string is exactly eleven digits starting with 1, and masks the middle four digits
 * of a phone number. Both functions live in the nested insertClass object and share one compiled
 * pattern.
 */
package com.garlator.lib_base.utils

import java.util.regex.Pattern

/**
 * @desc 验证手机号码
 */
class PhoneNumberUtils {

    object insertClass{
        val pattern = Pattern.compile("^1\\d{10}$")

        /**
         * 验证手机号码
         *
         * @param str 输入的手机号码
         * @return
         */
        fun isCellPhone(str: String?) : Boolean{
            //进行正则匹配
            return pattern.matcher(str).matches()
        }

        /**
         * 验证手机号码,显示*号
         *
         * @param phoneNumStr
         * @return
         */
        fun replaceStar(phoneNumStr: String): String {
            // For "13812345678" this builds "138" + "****" + "5678"; an input shorter than seven
            // characters throws StringIndexOutOfBoundsException.
            var start = phoneNumStr.substring(0, 3)
            val sb = StringBuffer(start)
            sb.append("****")
            val end = phoneNumStr.substring(7)
            sb.append(end)

            return sb.toString()
        }
    }
}
