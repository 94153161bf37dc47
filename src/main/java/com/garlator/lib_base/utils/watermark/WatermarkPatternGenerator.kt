/*
 * Builds the watermark tiles for one frame. All randomness comes from a DeterministicRandom seeded
 * from seedText's hash mixed with frameIndex. generateFrame first places one jittered tile per
 * grid cell, then adds cfg.randomTileCount extra tiles picked for spacing. createTile draws each
 * tile's rotation, scale, alpha, colour and drift.
 */
package com.garlator.lib_base.utils.watermark

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal class WatermarkPatternGenerator(
    val seedText: String,
    private val width: Int,
    private val height: Int,
    private val density: Float,
    private val cfg: AntiCaptureWatermarkConfig,
) {
    /**
     * Per-frame randomness comes from mixing this seed again with frameIndex, so different frames
     * get different but repeatable sequences.
     */
    private val seed: Long = mix(seedText.hashCode().toLong(), 0x9E3779B97F4A7C15UL.toLong())
    /**
     * Recomputed on each read; at density 3 it is 360 px.
     */
    private val minSpacing: Float
        get() = toPx(120f)

    fun generateFrame(frameIndex: Long): WatermarkFrame {
        // Every tile draws from this one sequence in order, so adding or reordering a draw shifts
        // all later tiles.
        val random = DeterministicRandom(mix(seed, frameIndex))
        val tiles = mutableListOf<WatermarkTile>()

        // Stage 1: soft jittered grid.
        val cols = max(1, ceil(width / toPx(340f)).toInt())
        // Example: width 1080 and height 2340 at density 3 give ceil(1080/1020) = 2 columns and
        // ceil(2340/720) = 4 rows, so cells are 540 × 585 px.
        val rows = max(1, ceil(height / toPx(240f)).toInt())
        val cellW = width.toFloat() / cols
        val cellH = height.toFloat() / rows
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                val cellX = (col + 0.5f) * cellW
                val cellY = (row + 0.5f) * cellH
                // Jitter is up to ±30% of the cell, e.g. ±162 px for a 540 px cell; clampToBounds
                // keeps the result on screen.
                val jitterX = random.nextFloatInRange(-0.3f, 0.3f) * cellW
                val jitterY = random.nextFloatInRange(-0.3f, 0.3f) * cellH
                tiles += createTileAt(random, clampToBounds(cellX + jitterX, cellY + jitterY))
            }
        }

        // Stage 2: place extra tiles using rejection sampling (best of up to 40 candidates)
        var extraRemaining = cfg.randomTileCount
        while (extraRemaining > 0) {
            var best: WatermarkTile? = null
            var bestDist = -1f
            var attempts = 0
            // The first candidate at least minSpacing away is taken at once. Otherwise the
            // farthest of the 40 is kept, and since any distance beats -1, one tile is added per
            // pass even on a crowded screen.
            while (attempts < 40) {
                val candidate = createTile(
                    random = random,
                    x = random.nextFloatInRange(0f, width.toFloat()),
                    y = random.nextFloatInRange(0f, height.toFloat()),
                )
                val dist = nearestDistance(tiles, candidate)
                if (dist >= minSpacing) {
                    best = candidate
                    break
                }
                if (dist > bestDist) {
                    bestDist = dist
                    best = candidate
                }
                attempts++
            }
            best?.let { tiles += it }
            extraRemaining--
        }

        return WatermarkFrame(frameIndex, tiles)
    }

    private fun clampToBounds(x: Float, y: Float): Pair<Float, Float> {
        return min(max(x, 0f), width.toFloat()) to min(max(y, 0f), height.toFloat())
    }

    /**
     * Compares squared distances and takes a single sqrt at the end. tiles is never empty here,
     * because the grid adds at least one tile.
     */
    private fun nearestDistance(tiles: List<WatermarkTile>, tile: WatermarkTile): Float {
        var nearest = Float.MAX_VALUE
        for (other in tiles) {
            val dx = other.x - tile.x
            val dy = other.y - tile.y
            val dist = dx * dx + dy * dy
            if (dist < nearest) nearest = dist
        }
        return sqrt(nearest)
    }

    private fun createTile(random: DeterministicRandom, x: Float, y: Float): WatermarkTile {
        val rotationJitter = random.nextFloatInRange(-15f, 15f)
        val scale = random.nextFloatInRange(0.8f, 1.3f)
        val alphaPercent = random.nextIntInRange(cfg.alphaMinPercent, cfg.alphaMaxPercent)
        val colorIndex = random.nextIntInRange(0, cfg.palette.size - 1)
        // One drift amplitude shared by both axes, each with its own random sign.
        val driftAmp = random.nextFloatInRange(toPx(1f), toPx(2f))
        // The sign of a random Long picks the direction, so each axis drifts either way
        // independently.
        val signX = if (random.nextLong() < 0) -1f else 1f
        val signY = if (random.nextLong() < 0) -1f else 1f
        return WatermarkTile(
            x = x,
            y = y,
            rotationDeg = cfg.baseRotationDeg + rotationJitter,
            scale = scale,
            alphaPercent = alphaPercent,
            colorIndex = colorIndex,
            driftAmpXPx = driftAmp * signX,
            driftAmpYPx = driftAmp * signY,
        )
    }

    private fun createTileAt(random: DeterministicRandom, position: Pair<Float, Float>) =
        createTile(random, position.first, position.second)

    /** Convert dp to pixel using the current screen density. */
    private fun toPx(dp: Float): Float = dp * density

    companion object {
        /** SplitMix64-like mixer — fast 64-bit bijective-ish avalanche. */
        private fun mix(a: Long, b: Long): Long {
            // Long multiplication wraps on overflow in Kotlin, so these xor-shift-multiply rounds
            // never throw for any input.
            var x = a + b * (-0x61c8864680b583ebL)
            x = (x xor (x ushr 30)) * (-0x40a7b892e31b1a47L)
            x = (x xor (x ushr 27)) * (-0x6b2fb644ecceee15L)
            x = x xor (x ushr 31)
            return x
        }
    }
}
