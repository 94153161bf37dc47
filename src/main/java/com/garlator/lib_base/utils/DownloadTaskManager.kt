/*
 * Keeps a single okdownload DownloadTask for the whole process, built on the first call to write
 * the file named by the path into that path's parent directory.
 */
package com.garlator.lib_base.utils

import java.io.File

import com.liulishuo.okdownload.DownloadTask

object DownloadTaskManager {
    private var cachedTask: DownloadTask? = null

    fun getOrCreateTask(downloadUrl: String, localFilePath: String): DownloadTask {
        // Later calls return the cached task and ignore their url and path.
        if (cachedTask == null) {
            cachedTask = DownloadTask.Builder(downloadUrl, File(localFilePath).parentFile)
                .setFilename(File(localFilePath).name)
                .setConnectionCount(16)
                .setPriority(2)
                .setPassIfAlreadyCompleted(false)
                .setAutoCallbackToUIThread(true)
                .build()
        }
        return cachedTask!!
    }

}
