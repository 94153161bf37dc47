/*
 * Checks phone numbers against an 11-digit pattern that starts with 1, and masks the middle digits
 * for display.
 */
package com.garlator.lib_base.utils

import android.text.TextUtils
import java.util.regex.Pattern

class PhoneUtil {
    object PhoneNumberHelper {
        /**
         * 手机号码匹配规则：1开头 + 10位数字（总共11位）
         */
        private val PHONE_PATTERN = Pattern.compile("^1\\d{10}$")

        /**
         * 获取手机号码匹配规则
         * @return Pattern
         */
        fun getPhonePattern(): Pattern {
            return PHONE_PATTERN
        }

        /**
         * 校验手机号是否合法
         * @param phoneNum 手机号码
         * @return true 合法，false 不合法
         */
        fun isValidPhone(phoneNum: String?): Boolean {
            // matches() requires the whole input to fit the pattern, so any extra leading or
            // trailing characters make it fail.
            return PHONE_PATTERN.matcher(phoneNum).matches()
        }

        /**
         * 对手机号码进行脱敏
         * @param phoneNumStr 手机号码
         * @return 脱敏后的手机号码
         */
        fun maskPhoneNumber(phoneNumStr: String): String {
            if (TextUtils.isEmpty(phoneNumStr)) {
                return ""
            }
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // becomes "138****5678". Inputs shorter than 7 characters make substring throw.
            return StringBuffer(phoneNumStr.substring(0, 3))
                .append("****")
                .append(phoneNumStr.substring(7))
                .toString()
        }
    }
}
