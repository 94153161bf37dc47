/*
 * Records microphone audio to an AAC/MPEG-4 file through one shared MediaRecorder. init picks the
 * path from FileUtils.findVoiceFilePath, recreates the file empty and configures a new recorder.
 * startChornometer then prepares and starts it, and stopChornometer stops and releases it.
 * findVoicePath returns the path of the last init.
 */
package com.garlator.lib_base.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class MediaRecorderUtils {

    public static MediaRecorderUtils instance;
    public MediaRecorder mediaRecorder;
    /**
     * Set on each init and read back by findVoicePath.
     */
    public String outputFilePath;

    public static MediaRecorderUtils getInstance() {
        if (instance == null) {
            instance = new MediaRecorderUtils();
        }
        return instance;
    }

    public void init() {
        outputFilePath = FileUtils.findVoiceFilePath();
        File outputFile = new File(outputFilePath);
        try {
            // Parent directories are created first, so createNewFile does not fail on a missing
            // folder.
            Objects.requireNonNull(outputFile.getParentFile()).mkdirs(); // 创建父目录（如果不存在）
            if (!outputFile.exists()) {
                outputFile.createNewFile(); // 创建输出文件
            } else {
                outputFile.delete();
                outputFile.createNewFile(); // 创建输出文件
            }
            setMediaRecorder(outputFile);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.d("录音文件创建异常-->" + e.getMessage());
        }
    }

    /**
     * The calls must stay in this order: source, output format, encoder, output file, and all
     * before prepare. Any exception from them is only logged.
     */
    public void setMediaRecorder(File outputFile) {
        try {
            // 创建一个 MediaRecorder 实例
            mediaRecorder = new MediaRecorder();
            // 设置音频源为麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置录制音频的输出格式
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 设置音频编码器为AAC
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 设置输出文件路径
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            LogUtil.d("文件路径-->" + outputFile.getAbsolutePath());
        } catch (Exception e) {
            LogUtil.d("暂无权限-->" + e.getMessage());
        }
    }

    public void startChornometer() {
        try {

            // Before init has run, the recorder is null and this does nothing.
            if (mediaRecorder != null) {
                // 准备录制
                mediaRecorder.prepare();
                // 启动录制
                mediaRecorder.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("录音异常-->" + e.getMessage());
        }
    }

    public void stopChornometer() {
        try {
            if (mediaRecorder != null) {
                // 停止录制
                try {
                    mediaRecorder.setOnErrorListener(null);
                    mediaRecorder.setOnInfoListener(null);
                    mediaRecorder.setPreviewDisplay(null);
                    // MediaRecorder.stop throws a RuntimeException when stopped with no valid data
                    // recorded, for example right after start. Catching it here lets the release
                    // below still run.
                    mediaRecorder.stop();
                } catch (RuntimeException err) {
                    LogUtil.d("录音结束异常-->" + err.getMessage());
                }
                // 释放资源
                mediaRecorder.release();
            }

        } catch (Exception e) {
            LogUtil.d("录音结束异常-->" + e.getMessage());
        }
    }

    public void shortChornometer() {
        // Detaches only the error listener. Recording continues and the recorder is not released.
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
        }
    }

    public String findVoicePath() {
        return outputFilePath;
    }

}
