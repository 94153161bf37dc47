/*
 * Maps Build.MANUFACTURER and Build.BRAND to a fixed tag string, or to an empty string when no
 * rule matches.
 */
package com.garlator.lib_base.utils

import android.os.Build

/**
 * 手机厂商判断：厂商通道按此取推送数据
 */
object ManufacturerUtils {

    fun getBrandTag(): String {
        val maker = Build.MANUFACTURER ?: ""
        val brand = Build.BRAND ?: ""
        return when {
            // This rule is checked first, so HONOR-branded devices get their own tag even when the
            // maker is HUAWEI. All comparisons ignore case, and realme gets the OPPO tag.
            brand.equals("HONOR", true) -> "isHonor"
            maker.equals("HUAWEI", true) || brand.equals("huawei", true) -> "isHuawei"
            maker.equals("XIAOMI", true) -> "isXiaomi"
            maker.equals("vivo", true) -> "isVivo"
            maker.equals("OPPO", true) || maker.equals("realme", true) -> "isOppo"
            else -> ""
        }
    }
}
