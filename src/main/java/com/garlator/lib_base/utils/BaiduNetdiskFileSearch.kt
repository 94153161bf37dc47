/*
 * Finds .iepf files under a BaiduNetdisk directory through MediaStore and returns them as FileInfo
 * records. queryFiles gets volume names from getVolumeNames, which on Android Q and later draws on
 * getExternalVolumeNames and the app's external files directories. It then runs
 * collectFilesInVolume once per volume; each run builds its SQL filter with buildSelection and
 * appends matches to one shared list. searchUsbFiles is queryFiles limited to the removable
 * volume, while searchFilesByName runs its own exact-name query. getStorageVolumes only describes
 * volumes and feeds no query here.
 */
package com.garlator.lib_base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi

/*************************************************
 * @ClassName:    BaiduNetdiskFileSearch
 * @Description: 提供多种查询方法以适应不同场景
 ***********************************************/
class BaiduNetdiskFileSearch(private val context: Context) {

    private val contentResolver: ContentResolver = context.contentResolver


    // 文件信息数据类
    data class FileInfo(
        val id: Long,
        val path: String,
        val size: Long,
        val lastModified: Long,
        val uri: Uri,
        val volume: String = "external" // 存储卷名称
    ){
        /**
         * Divides by the largest unit the size reaches and truncates, so 1536 gives "1 KB" and
         * 5368709120 gives "5 GB"; a negative size falls into the bytes branch.
         */
        fun getFormattedSize(): String {
            return when {
                size < 1024 -> "$size B"
                size < 1024 * 1024 -> "${size / 1024} KB"
                size < 1024 * 1024 * 1024 -> "${size / (1024 * 1024)} MB"
                else -> "${size / (1024 * 1024 * 1024)} GB"
            }
        }

        // 判断是否在USB设备上
        fun isOnUsbVolume(): Boolean {
            // True when "usb" appears, in any letter case, in the volume or the path; the volume
            // is the MediaStore name the file was queried under, such as "external" for every
            // result of a non-USB searchFilesByName.
            return volume.contains("usb", ignoreCase = true) ||
                    path.contains("usb", ignoreCase = true) ||
                    path.contains("usbotg", ignoreCase = true)
        }
    }

    /**
     * Describes one storage entry for display; name is either a MediaStore volume name or, for
     * entries built from directories, an absolute path.
     */
    data class StorageVolumeInfo(
        val name: String,
        val description: String,
        val isUsb: Boolean,
        val path: String? = null
    )


    /**
     * 从路径中提取卷名称（跳过空段以及 storage、mnt 前缀）
     */
    private fun extractVolumeName(path: String): String? {
        /**
         * Example: "/storage/1234-ABCD/Android/data/x" gives "1234-abcd" (MediaStore names a
         * volume by its lowercased UUID) and "/mnt/media_rw/x" gives "media_rw". The result is
         * null only when every segment is empty or a skipped prefix, as with "/" or "/storage/".
         */
        return path.split("/").firstOrNull { it.isNotEmpty() && it != "storage" && it != "mnt" }?.lowercase()
    }

    /**
     * 获取可移动存储的卷名称，找不到时返回 "external"
     */
    private fun getRemovableVolumeName(): String? {
        // The array holds the app's own directory on each shared storage volume, and an entry is
        // null for a volume that is not currently available.
        val externalDirs = context.getExternalFilesDirs(null)
        for (dir in externalDirs) {
            if (dir != null) {
                val path = dir.absolutePath
                // The first directory that names usb or sdcard1, or that lies outside emulated
                // storage, decides the result, so the usual emulated primary directory never
                // matches.
                if (path.contains("usb", ignoreCase = true) ||
                    path.contains("usbotg", ignoreCase = true) ||
                    path.contains("sdcard1", ignoreCase = true) ||
                    !path.contains("emulated")
                ) {
                    return extractVolumeName(path)
                }
            }
        }
        // With no removable directory the broad "external" volume is returned, so a USB-only query
        // then searches every volume.
        return "external"
    }

    /**
     * 获取所有可用卷名称
     */
    private fun getVolumeNames(usbOnly: Boolean): List<String> {
        val volumeNames = mutableListOf<String>()

        // The usbOnly branch yields at most one name.
        if (usbOnly) {
            // 仅获取U盘卷
            getRemovableVolumeName()?.let { volumeNames.add(it) }
        } else {
            // 获取所有卷
            // From Q on the volumes are listed one by one, without "external", which spans them
            // all. Below Q only "external" is listed, since collectFilesInVolume ignores the
            // volume name there anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                volumeNames.addAll(getExternalVolumeNames())
            } else {
                volumeNames.add("external")
            }
        }

        return volumeNames.toList()
    }

    /**
     * 获取外部存储卷名
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getExternalVolumeNames(): List<String> {
        val volumeNames = mutableListOf<String>()

        // 添加内部存储
        volumeNames.add(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        // 获取所有外部存储卷
        val externalVolumes = context.getExternalFilesDirs(null)
        externalVolumes.forEach { dir ->
            dir?.let {
                // Only directories outside emulated storage add a name, because the emulated
                // primary is already covered by VOLUME_EXTERNAL_PRIMARY above.
                if (!it.absolutePath.contains("emulated")) {
                    // 提取卷名称
                    val volumeName = extractVolumeName(it.absolutePath)
                    volumeName?.let { name ->
                        volumeNames.add(name)
                    }
                }
            }
        }

        return volumeNames.toList()
    }

    /**
     * 获取所有存储卷信息
     */
    fun getStorageVolumes(): List<StorageVolumeInfo> {
        val volumes = mutableListOf<StorageVolumeInfo>()

        // 内部存储
        volumes.add(StorageVolumeInfo(
            name = MediaStore.VOLUME_EXTERNAL_PRIMARY,
            description = "内部存储",
            isUsb = false
        ))

        volumes.add(StorageVolumeInfo(
            name = MediaStore.VOLUME_EXTERNAL,
            description = "所有外部存储 (包含 U 盘)",
            isUsb = false
        ))

        // 获取所有外部存储目录
        val externalDirs = context.getExternalFilesDirs(null)
        // index counts null entries too, so the "#n" labels can skip numbers; the primary emulated
        // directory is labelled "SD 卡" unless it is removable or its path names usb.
        externalDirs.forEachIndexed { index, dir ->
            dir?.let {
                val isUsb = Environment.isExternalStorageRemovable(it) ||
                        it.absolutePath.contains("usb", ignoreCase = true)
                val volumeName = "${if (isUsb) "U 盘/可移动存储" else "SD 卡"} #${index + 1}"
                val mountPath = it.absolutePath

                // Unlike the two fixed entries, name holds a directory path rather than a
                // MediaStore volume name.
                volumes.add(StorageVolumeInfo(
                    name = it.absolutePath, // 使用路径作为名称
                    description = volumeName,
                    isUsb = isUsb,
                    path = mountPath
                ))
            }
        }

        return volumes
    }

    /**
     * 核心查询方法 - 支持过滤条件和指定搜索范围
     */
    fun queryFiles(
        searchKeyword: String? = null,
        usbOnly: Boolean = false
    ): List<FileInfo> {
        val results = mutableListOf<FileInfo>()
        // Volumes are queried in list order and each match is appended to one list; no step
        // removes duplicates.
        val volumesToSearch = getVolumeNames(usbOnly)

        volumesToSearch.forEach { volumeName ->
            collectFilesInVolume(volumeName, searchKeyword, results)
        }

        return results
    }

    /**
     * 在指定存储卷中搜索文件
     */
    private fun collectFilesInVolume(
        volumeName: String,
        searchKeyword: String?,
        results: MutableList<FileInfo>
    ) {
        // 确定规范 URI
        val uri = when {
            // Below Q the volume name is ignored and the whole external collection is queried.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                MediaStore.Files.getContentUri(volumeName)
            else ->
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }

        // Only id, data path, size and modified time are read back; the other columns are
        // requested but never read.
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.PARENT,
            *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(MediaStore.Files.FileColumns.RELATIVE_PATH) else emptyArray<String>()
        )

        // 构建选择条件
        val (selection, selectionArgs) = buildSelection(searchKeyword)

        // 执行查询
        try {
            // A null cursor adds nothing for this volume, and use closes the cursor even if a row
            // throws.
            contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val path = cursor.getString(pathColumn)
                    val size = cursor.getLong(sizeColumn)
                    val dateModified = cursor.getLong(dateColumn)

                    // 确保是百度网盘文件
                    if (path.contains("/BaiduNetdisk/")) {
                        val fileUri = Uri.withAppendedPath(uri, id.toString())
                        // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give
                        // milliseconds; 1700000000 becomes 1700000000000.
                        results.add(
                            FileInfo(
                                id = id,
                                path = path,
                                size = size,
                                lastModified = dateModified * 1000,
                                uri = fileUri,
                                volume = volumeName
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from a row with a null path, ends this volume's scan;
            // rows added before it stay in results, and the remaining volumes are still searched.
            e.printStackTrace()
        }
    }

    /**
     * 构建查询条件
     */
    private fun buildSelection(searchKeyword: String?): Pair<String, Array<String>> {
        // A blank keyword such as " " takes the second branch. The keyword goes inside %…%
        // unescaped, so "abc" becomes "%abc%" and a % or _ in it acts as a wildcard. In the second
        // branch the first pattern already implies the second.
        return if (!searchKeyword.isNullOrBlank()) {
            // 文件类型过滤 + 百度网盘目录 + 搜索关键词
            Pair(
                "${MediaStore.Files.FileColumns.DATA} LIKE ? AND " +
                        "${MediaStore.Files.FileColumns.DATA} LIKE ? AND " +
                        "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?",
                arrayOf("%.iepf", "%/BaiduNetdisk/%", "%$searchKeyword%")
            )
        } else {
            // 核心条件：百度网盘目录下的 .iepf 文件
            Pair(
                "${MediaStore.Files.FileColumns.DATA} LIKE ? AND " +
                        "${MediaStore.Files.FileColumns.DATA} LIKE ?",
                arrayOf("%/BaiduNetdisk/%.iepf", "%/BaiduNetdisk/%")
            )
        }
    }

    /**
     * 方法2：多个方法提供 - 满足不同场景需求
     */
    // 方法1：仅搜索 U 盘上的百度网盘文件
    fun searchUsbFiles(searchKeyword: String? = null): List<FileInfo> {
        // The removable volume limits the search, or "external" does when no removable volume is
        // found.
        return queryFiles(searchKeyword, true)
    }

    // 方法3：按文件名精确查找
    fun searchFilesByName(
        fileName: String,
        usbOnly: Boolean = false
    ): List<FileInfo> {
        val results = mutableListOf<FileInfo>()

        // On Q and later "external" covers every volume at once, so the non-USB case needs only
        // one query.
        val searchVolumes = if (usbOnly) {
            // 仅 U 盘
            getVolumeNames(true)
        } else {
            // 所有卷
            listOf("external")
        }

        searchVolumes.forEach { volume ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(volume)
            } else {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }

            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )

            // DISPLAY_NAME = ? is an exact comparison, and unlike queryFiles nothing limits the
            // extension to .iepf or re-checks the path in Kotlin.
            val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} = ? AND " +
                    "${MediaStore.Files.FileColumns.DATA} LIKE ?"
            val selectionArgs = arrayOf(fileName, "%/BaiduNetdisk/%")

            try {
                // return@forEach moves on to the next volume when the provider returns no cursor.
                val cursor = contentResolver.query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    null
                ) ?: return@forEach // 跳过空查询结果

                cursor.use { c ->
                    val idIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val dataIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    val sizeIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val dateIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                    while (c.moveToNext()) {
                        // Here the content URI is built from the id column read as text.
                        results.add(FileInfo(
                            id = c.getLong(idIndex),
                            path = c.getString(dataIndex),
                            size = c.getLong(sizeIndex),
                            lastModified = c.getLong(dateIndex) * 1000,
                            uri = Uri.withAppendedPath(uri, c.getString(idIndex)),
                            volume = volume
                        ))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return results
    }

}
