/*
 * Records microphone audio to an MPEG-4 file with AAC encoding through one shared MediaRecorder.
 * createOutputFile gets a path from FileUtils, recreates it as an empty file and then configures a
 * fresh recorder on it. startRecording must come after that, because it only prepares and starts a
 * recorder that is already configured. stopRecording stops and releases it, and getOutputPath
 * returns the latest file's path.
 */
package com.garlator.lib_base.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * 功能：音频录制器类
 */

public class AudioRecorder {
    // 实例
    public static AudioRecorder instance = null;
    // 音频录制器
    public MediaRecorder recorder;
    // 输出路径
    public String outputPath;

    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public String getOutputPath() {
        return outputPath;
    }

    // 创建输出媒体文件
    public void createOutputFile() {
        this.outputPath = FileUtils.getRecordFilePath();
        File audiFile = new File(this.outputPath);
        // A path with no parent makes requireNonNull throw NullPointerException, which the
        // IOException handler does not catch. An existing file is deleted and recreated so the
        // recording starts from an empty file.
        try {
            // 父目录NotNull
            Objects.requireNonNull(audiFile.getParentFile()).mkdirs();
            // 检查文件是否存在
            if (!audiFile.exists()) {
                // 创建文件
                audiFile.createNewFile();
            } else {
                // 删除文件
                audiFile.delete();
                // 创建文件
                audiFile.createNewFile();
            }
            this.configureRecorder(audiFile);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.debug("录音文件创建异常-->" + e.getMessage());
        }
    }

    // 配置录音器
    public void configureRecorder(File f) {
        try {
            // Releases any earlier recorder so only one recorder holds the microphone.
            if (recorder != null) {
                recorder.release();
            }
            // MediaRecorder needs the source set before the format, and the format before the
            // encoder and output file; any other order makes the setters throw
            // IllegalStateException.
            recorder = new MediaRecorder();
            // 设置音源
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 外部存储的录音格式（3gp，mp4）
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 语音编码
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 存储录音路径
            recorder.setOutputFile(f.getAbsolutePath());
            LogUtil.debug("文件路径-->" + f.getAbsolutePath());
        } catch (Exception e) {
            // Any setup failure is only logged, which leaves the recorder partly configured.
            LogUtil.debug("暂无权限-->" + e.getMessage());
        }
    }

    // 清除错误监听器
    public void clearErrorListener() {
        if (recorder != null) {
            recorder.setOnErrorListener(null);
        }
    }

    // 开始录音
    public void startRecording() {
        try {
            if (recorder != null) {
                // prepare must come before start; if no recorder was configured, this does
                // nothing.
                recorder.prepare();
                recorder.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug("录音异常-->" + e.getMessage());
        }
    }

    // 停止录音
    public void stopRecording() {
        try {
            if (recorder != null) {
                try {
                    // Listeners are cleared first so no error or info callback arrives during
                    // teardown.
                    recorder.setOnErrorListener(null);
                    recorder.setOnInfoListener(null);
                    recorder.setPreviewDisplay(null);
                    recorder.stop();
                } catch (RuntimeException e) {
                    // When stop is not valid in the current state, the same recorder is still
                    // released below.
                    LogUtil.debug("录音结束异常-->" + e.getMessage());
                }
                recorder.release();
            }
        } catch (Exception e) {
            LogUtil.debug("录音结束异常-->" + e.getMessage());
        }
    }
}
