package com.garlator.lib_base.data.bean

/**
 * 课件的水印与顺序锁信息
 */
data class MarketInfo(
    val orderLock: Int = 0,
    val lockJsonObject: LockJson? = null,
    val orgFile: OrgFile? = null,
    val screenMarketVo: ScreenMarketVo? = null,
) {
    /** 顺序锁：需看完的进度 */
    data class LockJson(val viewPlan: Int? = null)

    /** 已看进度 */
    data class OrgFile(val process: Int? = null)

    /** 防截屏水印：角度、字号、透明度、颜色 */
    data class ScreenMarketVo(
        val angle: Int = 0,
        val fontSize: Int = 0,
        val lucency: Int = 0,
        val color: String? = null,
    )
}
