/*
 * Holds an immutable snapshot of audio playback and derives a progress fraction and clock-style
 * text from the position and duration, both read as milliseconds.
 */
package app.audio

import com.garlator.lib_base.audio.AudioPlayInfo
import com.garlator.lib_base.audio.PlaybackState

data class AudioPlaybackState(
    val state: PlaybackState = PlaybackState.IDLE,
    val currentPosition: Long = 0,
    val duration: Long = 0,
    val isPlaying: Boolean = false,
    val playInfo: AudioPlayInfo? = null
) {
    /**
     * A zero or negative duration yields 0 instead of dividing by zero; 30000 of 120000 gives
     * 0.25.
     */
    fun getProgress(): Float = if (duration > 0) currentPosition.toFloat() / duration else 0f

    fun formatPosition(): String {
        val seconds = currentPosition / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Minutes are not wrapped into hours, so 3725000 ms shows as 62:05.
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun formatDuration(): String {
        val seconds = duration / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        // 3725000 ms gives 01:02:05, while 125000 ms gives 02:05.
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }
}
