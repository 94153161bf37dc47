/*
 * randomColor picks each RGB channel from 40 to 179, since nextInt excludes its upper bound.
 * isNullOrEmpty is true for null or "".
 */
package com.garlator.lib_base.utils

import android.graphics.Color
import kotlin.random.Random

object ColorUtils {

    /** 随机的深色，白底上的标签文字保持可读 */
    fun randomColor(): Int = Color.rgb(Random.nextInt(40, 180), Random.nextInt(40, 180), Random.nextInt(40, 180))

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()
}
