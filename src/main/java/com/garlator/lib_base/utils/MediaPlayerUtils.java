/*
 * Plays one audio file at a time through a single lazily created MediaPlayer, and reads a file's
 * duration in whole seconds. init replaces any earlier player and prepares the new one
 * asynchronously. Playback starts in the prepared callback, and OnPlayListener reports start,
 * completion and failure. stop tears the player down; getAudioDuration uses its own
 * MediaMetadataRetriever.
 */
package com.garlator.lib_base.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

public class MediaPlayerUtils {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static MediaPlayerUtils instance;
    /**
     * Null when nothing is playing. init, stop and the init failure path all release it and set it
     * back to null.
     */
    private MediaPlayer mediaPlayer;

    public static MediaPlayerUtils getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtils();
        }
        return instance;
    }

    /**
     * 初始化播放
     */
    public void init(Context mContext, String filePath, OnPlayListener onPlayListener) {
        try {
            // Releasing the previous player first means starting a new file cuts off the one
            // already playing.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // 创建 MediaPlayer 实例
            mediaPlayer = new MediaPlayer();

            // The audio mode is set to in-communication with the speakerphone on before the player
            // gets its source.
            AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(true);
            int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 获取最大音量
            int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前音量

            // 设置播放音频的类型（流式传输）
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // 指定要播放的音频文件的路径
            mediaPlayer.setDataSource(filePath);

            // 准备播放
            mediaPlayer.prepareAsync();

            // The player volume is the current stream volume as a fraction of its maximum. For
            // example, 9 of 15 gives 0.6 for both channels. The listeners are attached after
            // prepareAsync has already been requested.
            mediaPlayer.setVolume((float) currentVolume / maxVolume, (float) currentVolume / maxVolume); // 按当前系统音量比例设置播放音量

            // 设置准备完成监听器
            mediaPlayer.setOnPreparedListener(mp -> {
                // 开始播放
                mediaPlayer.start();
                // Playback starts only here, once asynchronous preparation finishes, and only then
                // is the listener told.
                if (onPlayListener != null) {
                    onPlayListener.setOnStartPlay();
                }
            });

            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onPlayListener != null) {
                    onPlayListener.setOnPlaybackCompleted();
                }
            });

            // 设置播放错误监听器（可选）
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (onPlayListener != null) {
                    onPlayListener.setOnPlaybackFailed();
                }
                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the completion listener. A failure can therefore reach both setOnPlaybackFailed
                // and setOnPlaybackCompleted.
                return false;
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("音频播放异常-->" + e.getMessage());
            // A player that failed during setup is released, so a later stop does nothing.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // With no active player this is a no-op, so calling stop twice is harmless.
        if (mediaPlayer != null) {
            // 停止播放并释放资源
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 获取音频文件的时长（单位：秒）
     *
     * @param filePath 音频文件的路径
     * @return 音频文件的时长（单位：秒）
     */
    public int getAudioDuration(String filePath) {
        try {
            // An empty or null path returns 0 without touching the retriever.
            if (TextUtils.isEmpty(filePath)) {
                return (int) 0;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            retriever.setDataSource(filePath);

            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // If the file has no duration tag, durationStr is null and parseLong throws. The outer
            // catch logs this, and the method returns 0.
            long durationMillis = Long.parseLong(durationStr);
            // Integer division truncates, so 65432 ms becomes 65 seconds.
            return (int) (durationMillis / 1000); // 转换成秒
            } finally {
                // The retriever is released on both the success path and the exception path.
                retriever.release();
            }
        } catch (Exception e) {
            LogUtil.d("获取音频文件-->" + filePath + "时长异常-->" + e.getMessage());
        }
        return (int) 0;
    }

    public interface OnPlayListener {
        void setOnStartPlay();

        void setOnPlaybackFailed();

        void setOnPlaybackCompleted();
    }
}
