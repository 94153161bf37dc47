/*
 * Video and time helpers. One saves the first frame of a video to a file and reports problems by
 * toast. The other turns a count of seconds into clock text.
 */
package com.garlator.lib_base.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.hjq.toast.Toaster;

public class JUtils {

    public static void getFirstFrameFromVideo(String videoPath, String outputPath) {
        try {
            // 创建MediaMetadataRetriever实例
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {

            // 设置视频源
            retriever.setDataSource(videoPath);

            // OPTION_CLOSEST takes the frame nearest to time 0, even if it is not a sync frame.
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);

            if (frame != null) {
                // A mutable ARGB_8888 copy is saved in place of the frame itself.
                Bitmap mutableBitmap = frame.copy(Bitmap.Config.ARGB_8888, true);
                // 保存第一帧的缩略图
                BitmapUtils.saveBitmap(mutableBitmap, outputPath);
            } else {
                Toaster.show("Failed to retrieve video frame");
            }

            } finally {
                // 释放资源
                retriever.release();
            }

        } catch (Exception e) {
            Toaster.show(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * For 3725 seconds, h=1, m=2 and s=5, giving "01:02:05". For 125 the zero hour is dropped,
     * giving "02:05". Hours of 10 or more print without padding, as in "10:00:00".
     */
    public static String transfom(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / 3600);

        StringBuilder builder = new StringBuilder();
        builder.append(h < 10L ? h == 0L ? "" : "0" + h + ":" : h + ":")
                .append(m < 10L ?  "0" +m : m)
                .append(":")
                .append(s < 10L ? "0" + s : s);
        return builder.toString();
    }

}
