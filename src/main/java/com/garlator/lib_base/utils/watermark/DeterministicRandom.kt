/*
 * Produces a repeatable pseudo-random sequence from a Long seed. Each call advances the mutable
 * state, so equal seeds give equal sequences. The float and int helpers all draw from nextLong.
 */
package com.garlator.lib_base.utils.watermark

class DeterministicRandom(private var state: Long) {

    fun nextFloat(): Float {
        // The top 24 bits divided by 2^24 give a value in [0, 1).
        return (nextLong().ushr(40) / 16777216f)
    }

    fun nextFloatInRange(min: Float, max: Float): Float {
        return min + nextFloat() * (max - min)
    }

    fun nextIntInRange(min: Int, max: Int): Int {
        // Both ends are inclusive, and ushr(1) keeps the remainder non-negative. If max is not
        // above min, min is returned without advancing the state.
        return if (max > min) min + (nextLong().ushr(1) % (max - min + 1)).toInt() else min
    }

    // SplitMix64 step
    fun nextLong(): Long {
        // Long addition wraps on overflow.
        state += 0x9e3779b97f4a7c15uL.toLong()
        var result = state
        result = (result xor result.ushr(30)) * 0xbf58476d1ce4e5b9uL.toLong()
        result = (result xor result.ushr(27)) * 0x94d049bb133111ebuL.toLong()
        return result xor result.ushr(31)
    }
}
