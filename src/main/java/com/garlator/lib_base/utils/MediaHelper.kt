/*
 * Provides three independent helpers: an inflated empty-state view with a drawable above its text,
 * saving a video's first frame to a file through BitmapUtils, and formatting a count of seconds as
 * a clock string.
 */
package com.garlator.lib_base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.garlator.lib_base.R
import com.hjq.toast.Toaster

/*************************************************
 * @Package:      com.garlator.lib_base.utils
 * @ClassName:    MediaHelper
 ***********************************************/
object MediaHelper {
    /* 创建视图*/
    @SuppressLint("InflateParams")
    fun createEmptyView(
        context: Context,
        resId: Int,
        text: String?,
        @ColorRes color: Int = R.color._969799
    ): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        val emptyView: TextView = view.findViewById(R.id.emptyView)
        val draw = context.resources.getDrawable(resId)
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first, or the image would not appear.
        draw.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
        emptyView.setCompoundDrawables(null, draw, null, null)
        emptyView.text = text
        emptyView.setTextColor(context.resources.getColor(color))
        return view
    }
    fun saveVideoFrame(videoPath: String?, savePath: String?) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(videoPath)
            val bitmap =
                mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
            if (bitmap != null) {
                // The frame is copied to a mutable ARGB_8888 bitmap before BitmapUtils.saveBitmap
                // receives it.
                val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                BitmapUtils.saveBitmap(mutableBitmap, savePath)
            } else {
                // Failures are only shown as toasts and nothing is returned, so callers cannot
                // tell whether the file was written.
                Toaster.show("Failed to retrieve video frame")
            }
        } catch (e: Exception) {
            Toaster.show(e.message)
            e.printStackTrace()
        } finally {
            // Releasing in finally frees the retriever on success, on a null frame and on an
            // exception.
            mediaMetadataRetriever.release()
        }
    }
    /**
     * 时间再格式化
     *
     * @param time 时长（秒）
     * @return 形如 [HH:]mm:ss 的字符串
     */
    fun formatDuration(time: Long): String {
        // For 3725 seconds this gives hour 1, minute 2, second 5, formatted as "01:02:05"; hours
        // do not wrap at 24, so 90000 gives "25:00:00".
        val hour: Long = time / 3600
        val minute: Long = time / 60 % 60
        val second: Long = time % 60
        var strHour: String
        strHour = if (hour < 10) {
            // Zero hours drop the hour field entirely, so 125 gives "02:05".
            if (hour == 0L) {
                ""
            } else {
                "0$hour:"
            }
        } else {
            hour.toString() + ":"
        }
        val strMinute: String = if (minute < 10) {
            "0$minute"
        } else {
            minute.toString()
        }
        val strSecond: String = if (second < 10) {
            "0$second"
        } else {
            second.toString()
        }
        return strHour + strMinute + ":" + strSecond
    }
}
