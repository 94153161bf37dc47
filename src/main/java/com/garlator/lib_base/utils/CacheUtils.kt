/*
 * Clears and measures the app's internal and external cache directories through FileUtils. It also
 * keeps boolean flags in a private SharedPreferences file named "cache_utils". getBoolean and
 * setBoolean use that same file name, so a value written by one is read by the other.
 */
package com.garlator.lib_base.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster

object CacheUtils {

    /**
     * A null activity makes the call a no-op.
     */
    fun clearCache(activity: AppCompatActivity?) {
        if (activity == null) return
        val localCacheDir = activity.cacheDir
        // The result of the internal delete is ignored; only an external failure shows a toast.
        FileUtils.delete(localCacheDir)
        if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            val externalCacheDir = activity.externalCacheDir
            // When storage is mounted, a null external cache dir also counts as a failure and
            // shows the toast.
            if (externalCacheDir == null || !FileUtils.delete(externalCacheDir)) {
                Toaster.show("清理缓存失败")
            }
        } else {
            // When storage is not mounted, a null external dir returns without a toast.
            val externalCacheDir = activity.externalCacheDir ?: return
            if (!FileUtils.delete(externalCacheDir)) {
                Toaster.show("清理缓存失败")
            }
        }

    }

    /**
     * 计算缓存大小
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = FileUtils.getFolderSize(context.cacheDir)
        if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            // The external folder is added only when storage reports MEDIA_MOUNTED.
            cacheSize += FileUtils.getFolderSize(context.externalCacheDir)
        }

        return FileUtils.formatFileSize(cacheSize)
    }

    /** A switch kept in the app's preferences (false until set). */
    fun getBoolean(context: Context?, key: String): Boolean =
        context?.getSharedPreferences("cache_utils", Context.MODE_PRIVATE)?.getBoolean(key, false) ?: false

    fun setBoolean(context: Context?, key: String, value: Boolean) {
        // apply() writes in the background; a null context writes nothing.
        context?.getSharedPreferences("cache_utils", Context.MODE_PRIVATE)?.edit()?.putBoolean(key, value)?.apply()
    }
}
