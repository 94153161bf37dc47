package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 课件的水印与顺序锁信息
 */
@Parcelize
data class MarketInfo(
    val orderLock: Int = 0,
    val lockJsonObject: LockJson? = null,
    val orgFile: OrgFile? = null,
    val screenMarketVo: ScreenMarketVo? = null,
    /** PPT 课件的在线地址 */
    val pptUrl: String? = null,
) : Parcelable {
    /** 顺序锁：需看完的进度 */
    @Parcelize
    data class LockJson(val viewPlan: Int? = null, val isForbidSpeed: Boolean? = null) : Parcelable

    /** 已看进度 */
    @Parcelize
    data class OrgFile(val process: Int? = null) : Parcelable

    /** 防截屏水印：角度、字号、透明度、颜色 */
    @Parcelize
    data class ScreenMarketVo(
        val angle: Int = 0,
        val fontSize: Int = 0,
        val lucency: Int = 0,
        val color: String? = null,
    ) : Parcelable
}
