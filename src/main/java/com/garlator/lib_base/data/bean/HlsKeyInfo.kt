package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * HLS 的 #EXT-X-KEY：加密方式、密钥地址、IV
 */
@Parcelize
data class HlsKeyInfo(
    val method: String = "NONE",
    val uri: String = "",
    val iv: String = "",
) : Parcelable
