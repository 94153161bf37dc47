/*
 * Small view and media helpers: graying an ImageView with a zero-saturation filter, taking an
 * early frame from a video file, and opening an image picker whose result returns to the calling
 * activity.
 */
package com.garlator.lib_base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

public class ImageViewUtils {
    /**
     * A state of -1 clears any color filter. Every other value, 0 included, applies the gray
     * filter, which is built on each call even when it is then discarded.
     */
    public static void changeImageViewBackgroundColor( ImageView ivModule, int state){
        //state为-1时恢复原色，否则置灰
       ColorMatrix cm = new ColorMatrix();
       cm.setSaturation(0);// 饱和度为0即灰度
       ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
       if ( state==-1){
           ivModule.setColorFilter(null);//取消
       }else {
           ivModule.setColorFilter(filter);//关联
       }

    }

    /**
     * 解析视频获取视频第一帧
     * @param videoPath 视频路径
     * @return 第一帧图片，失败时为null
     */
    public static  Bitmap getBitmapByFilePath(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // A bad path or unreadable source throws here; the catch turns that into a null
            // return.
            mediaMetadataRetriever.setDataSource(videoPath);
            // 取得视频的帧（bitmap），时间传零
            bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        } catch (Exception e) {
            LogUtil.d("获取文件第一帧图片失败");
        } finally {
            try {
                // Runs in finally, so the retriever is freed on both the success and failure
                // paths.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                LogUtil.d("释放MediaMetadataRetriever失败");
            }
        }

        return bitmap;
    }

    /**
     * 图片选择
     */

    public static void toCheckPhoto(Activity context,int maxCount) {
        // Request code 188 marks the picker result, so the activity's result handler must check
        // for the same number.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)
                .forResult(188);
    }
}
