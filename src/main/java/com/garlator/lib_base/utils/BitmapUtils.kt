/*
 * Saves JPEG cover images, named after fileId, in the VAGUE old-path folder. decodeAndSave shrinks
 * an image file by a power-of-two sample before handing it to saveBitmap. blurBitmap returns a
 * blurred copy made by two box-blur passes.
 */
package com.garlator.lib_base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.garlator.lib_base.data.bean.FileManager
import java.io.File
import java.io.FileOutputStream

/**
 * 加密文件的封面缩略图（按 fileId 存于 FileManager.getOldPath(FileManager.VAGUE)）与模糊处理
 */
object BitmapUtils {

    /** 按 fileId 保存封面（JPEG） */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, fileId: String?) {
        // With no folder available the cover is silently not saved.
        val dir = FileManager.getOldPath(FileManager.VAGUE) ?: return
        try {
            File(dir).mkdirs()
            // Quality 85; an existing cover with the same fileId is overwritten.
            FileOutputStream(File(dir, "$fileId.jpg")).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        } catch (e: Exception) {
            LogUtil.e("BitmapUtils", "保存封面失败-->" + e.message)
        }
    }

    /** 把图片缩到约 width x height 后按 fileId 保存为封面 */
    @JvmStatic
    fun decodeAndSave(path: String?, width: Int, height: Int, fileId: String?) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // A bounds-only decode leaves non-positive sizes for an unreadable file, so nothing is
        // saved.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return
        var sample = 1
        // Doubles the sample while the result stays at least width x height: 4000x3000 with
        // 500x400 stops at 4 (1000x750), since 8 would give 375 rows.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return
        saveBitmap(bitmap, fileId)
    }

    /** 盒式模糊，半径 radius（像素，0 为不模糊），返回新图 */
    @JvmStatic
    fun blurBitmap(radius: Float, bitmap: Bitmap): Bitmap {
        val r = radius.toInt()
        val w = bitmap.width
        val h = bitmap.height
        val src = IntArray(w * h)
        bitmap.getPixels(src, 0, w, 0, 0, w, h)
        // A radius below 1, including fractions such as 0.5, returns an unblurred copy.
        if (r > 0) {
            val tmp = IntArray(w * h)
            // The horizontal pass writes into tmp, and the vertical pass writes back into src,
            // which becomes the result.
            blurPass(src, tmp, w, h, r, true)
            blurPass(tmp, src, w, h, r, false)
        }
        return Bitmap.createBitmap(src, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun blurPass(input: IntArray, output: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges and n counts what remains, so i = 0 with r =
                // 2 averages 3 pixels.
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val p = input[if (horizontal) line * w + k else k * w + line]
                    // ushr keeps alpha unsigned; shr would make alpha above 127 negative.
                    a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
                }
                output[if (horizontal) line * w + i else i * w + line] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
