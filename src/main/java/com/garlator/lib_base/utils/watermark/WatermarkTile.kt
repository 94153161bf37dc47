package com.garlator.lib_base.utils.watermark

/**
 * 一块水印：位置、旋转、缩放、透明度、颜色（调色板下标）与漂移幅度
 */
internal data class WatermarkTile(
    val x: Float,
    val y: Float,
    val rotationDeg: Float,
    val scale: Float,
    val alphaPercent: Int,
    val colorIndex: Int,
    val driftAmpXPx: Float,
    val driftAmpYPx: Float,
)
