package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 水印的尺寸与文字（接口 getWatermark 的 data，本地按用户存于 MMKV）
 */
@Parcelize
data class WatermarkSizeInfo(
    val width: Int = 0,
    val height: Int = 0,
    val text: String = "",
) : Parcelable
