package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 水印尺寸信息（按用户存于 MMKV） */
@Parcelize
class WatermarkSizeInfo : Parcelable
