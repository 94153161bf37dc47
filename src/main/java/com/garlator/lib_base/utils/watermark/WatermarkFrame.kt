package com.garlator.lib_base.utils.watermark

/** A single watermark frame at a specific time slot. */
internal data class WatermarkFrame(
    val frameIndex: Long,
    val tiles: List<WatermarkTile>,
)
