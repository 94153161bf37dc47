/*
 * Holds the immutable settings for a ghost watermark: text and seed, base size, rotation and
 * alpha, and the timing, edge-margin and hop-distance values that drive it. The palette default is
 * taken from AntiCaptureWatermarkConfig.
 */
package com.garlator.lib_base.utils.watermark

/**
 * 幽灵水印配置。
 *
 * - text：展示文本
 * - seedText：生成位置/旋转等随机种子来源（可用于按页面/用户固定一种图案）
 */
data class GhostWatermarkConfig(
    val text: String,
    val seedText: String,
    val baseTextSizeDp: Float = 14f,
    val baseRotationDeg: Float = 30f,
    val alphaPercent: Int = 18,
    // ====== 幽灵水印参数（偏策略）======
    /** 同一时刻显示的幽灵数量 */
    val ghostCount: Int = 1,
    /** 幽灵水印跳动间隔（毫秒） */
    val hopBaseIntervalMs: Long = 4_000L,
    /** 跳动间隔抖动（毫秒） */
    val hopJitterMs: Long = 3_000L,
    /** 渐显/渐隐时长（毫秒） */
    val fadeMs: Long = 250L,
    /** 幽灵水印消失时长范围（毫秒） */
    val vanishMinMs: Long = 400L,
    val vanishMaxMs: Long = 1_200L,
    /** 边缘保护距离 */
    val edgeMarginDp: Float = 24f,
    /** 跳动距离最小值 */
    val minHopDistanceDp: Float = 180f,
    /** 是否轻微色散 */
    val chromaticAberration: Boolean = true,
    val palette: List<Int> = AntiCaptureWatermarkConfig.DEFAULT_PALETTE
) {
    companion object {
        /**
         * Only text and seedText are given here, so every other field keeps its declared default.
         */
        val DEFAULT = GhostWatermarkConfig(
            text = "",
            seedText = "",
        )
    }
}
