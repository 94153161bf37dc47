package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** m3u8 的 #EXT-X-KEY：加密方式、秘钥地址、IV */
@Parcelize
data class HlsKeyInfo(val method: String = "", val uri: String = "", val iv: String = "") : Parcelable
