/*
 * Plays one audio file at a time through a shared MediaPlayer, and reads file lengths with
 * MediaMetadataRetriever. play releases any earlier player, prepares the new one asynchronously
 * and reports start, completion and errors through OnPlayListener. stop tears the player down and
 * clears the field, so the next play starts fresh. getDuration does not touch the player.
 */
package com.garlator.lib_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * 功能：音频文件播放器类
 */

public class AudioPlayer {
    // 播放器实例
    public MediaPlayer mediaPlayer;
    // 实例对象
    public static AudioPlayer instance = null;

    public interface OnPlayListener {
        // 当准备好的时候
        void onStarted();
        // 播放错误时调用
        void onError();
        // 播放完成时调用
        void onCompleted();
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * Returns whole seconds, truncated, so 2750 ms gives 2. It returns 0 for an empty path, for a
     * missing or non-numeric duration (parseLong throws) and for any retriever failure.
     */
    public int getDuration(String audioFilePath) {
        try {
            if (TextUtils.isEmpty(audioFilePath)) {
                return 0;
            }
            // 通过MediaMetadataRetriever读取时长（毫秒）
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(audioFilePath);
                long durationMs = Long.parseLong(mmr.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION));
                return (int) (durationMs / 1000);
            } finally {
                // Runs in finally so the retriever is freed on both the return path and the
                // exception path.
                mmr.release();
            }
        } catch (Exception e) {
            LogUtil.debug("获取音频文件-->" + audioFilePath + "时长异常-->" + e.getMessage());
        }
        return 0;
    }

    @SuppressLint("ObsoleteSdkInt")
    public void play(Context context, String audioFilePath, OnPlayListener onPlayListener) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // Switches audio to communication mode with the speaker on before playback; this
            // changes audio routing for the whole device, not just this player.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepareAsync();
            // Copies the system music volume as a gain from 0 to 1 on both channels: a current
            // volume of 7 out of a maximum of 15 gives about 0.47.
            mediaPlayer.setVolume(currentVolume / (float) maxVolume, currentVolume / (float) maxVolume);
            // 设置准备完成监听器
            mediaPlayer.setOnPreparedListener(mp -> {
                // Playback starts only after asynchronous preparation finishes, and onStarted
                // fires after start.
                mp.start();
                if (onPlayListener != null) {
                    onPlayListener.onStarted();
                }
            });
            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onPlayListener != null) {
                    onPlayListener.onCompleted();
                }
            });
            // 设置错误监听器
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (onPlayListener != null) {
                    onPlayListener.onError();
                }
                // Returning false makes MediaPlayer also call the completion listener, so a failed
                // playback reports onError and then onCompleted.
                return false;
            });
        } catch (Exception e) {
            // A bad path or another setup failure is only logged. No listener callback fires, and
            // the new unprepared player stays in the field.
            e.printStackTrace();
            LogUtil.debug("音频播放异常-->" + e.getMessage());
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException when the player was never prepared or started;
                // reset and release still run after it.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                LogUtil.debug("音频停止异常-->" + e.getMessage());
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
