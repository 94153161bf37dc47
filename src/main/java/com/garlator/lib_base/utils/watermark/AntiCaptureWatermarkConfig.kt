/*
 * Holds every setting a watermark view reads, with defaults used whenever buildConfig gets no
 * server values. buildConfig and createGhostConfig make variants through copy. Alphas are
 * percentages and timings are milliseconds.
 */
package com.garlator.lib_base.utils.watermark

import android.graphics.Color

data class AntiCaptureWatermarkConfig(
    val text: String,
    val seedText: String,
    val baseTextSizeDp: Float = 14f,
    val baseRotationDeg: Float = -30f,
    val alphaMinPercent: Int = 8,
    val alphaMaxPercent: Int = 18,
    val tickBaseIntervalMs: Long = 4000L,
    val tickJitterMs: Long = 1500L,
    val transitionMs: Long = 600L,
    val randomTileCount: Int = 7,
    val chromaticAberration: Boolean = true,
    val palette: List<Int> = DEFAULT_PALETTE
) {
    companion object {
        val DEFAULT_PALETTE = listOf(Color.DKGRAY, Color.GRAY, 0xFFBBBBBB.toInt())
        val DEFAULT = AntiCaptureWatermarkConfig(text = "", seedText = "")
    }
}
