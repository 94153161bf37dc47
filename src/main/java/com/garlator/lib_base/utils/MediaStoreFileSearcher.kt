/*
 * Searches the MediaStore files table for non-media files whose names end in .iepf and whose path
 * contains the netdisk folder name. It returns the absolute paths of those files whose id, read by
 * FolderUtil, equals the requested one. The query runs on the IO dispatcher. On Android Q and
 * later it filters on RELATIVE_PATH and rebuilds the path from the external storage root; on older
 * versions it filters on and reads the DATA column. Each row is checked on disk before its id is
 * compared.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaStoreFileSearcher {
    private val netdiskFolder = "BaiduNetdisk"
    private val fileExtension = ".iepf"
    private val TAG = "MediaStoreSearcher"
    private fun getTag(): String {
        return TAG
    }


    /**
     * The result is empty when the cursor is null or nothing matches. With fileId left null, only
     * files for which getFileIdByEncryptionFile returns null are kept.
     */
    suspend fun searchIepfFiles(
        context: Context,
        fileId: String? = null
    ): List<String> = withContext(Dispatchers.IO) {
        val fileList = mutableListOf<String>()
        val contentResolver = context.contentResolver

        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(MediaStore.Files.FileColumns.RELATIVE_PATH) else emptyArray<String>(),
            MediaStore.Files.FileColumns.SIZE,

            )
        // 查询条件：非媒体文件，文件名以 .iepf 结尾，且路径包含 ${netdiskFolder}
        val selectionArgs = mutableListOf<String>()
        val selection = StringBuilder()
        // Values are passed as bound selection arguments instead of being written into the SQL.
        // MEDIA_TYPE_NONE limits the rows to non-media files.
        selection.append("${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?")
        selectionArgs.add(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE.toString())
        selection.append(
            " AND ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?"
        )
        // LIKE "%.iepf" matches any prefix, so "a.iepf" matches. SQLite LIKE ignores ASCII case,
        // so "a.IEPF" matches too.
        selectionArgs.add("%$fileExtension")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selection.append(" AND ${MediaStore.Files.FileColumns.RELATIVE_PATH} LIKE ?")
            // The leading and trailing % let the folder name sit anywhere in the path, for example
            // at the start or deep inside a subfolder.
            selectionArgs.add("%$netdiskFolder%")
        } else {
            selection.append(" AND ${MediaStore.Files.FileColumns.DATA} LIKE ?")
            selectionArgs.add("%$netdiskFolder%")
        }

        // No sort order is given, so rows arrive in the provider's default order.
        val cursor = contentResolver.query(
            uri,
            projection,
            selection.toString(),
            selectionArgs.toTypedArray(),
            null
        )

        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            // DATA and RELATIVE_PATH use getColumnIndex, which returns -1 rather than throwing.
            // Below Q, RELATIVE_PATH is not in the projection, so it stays -1.
            val pathColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val relativePathColumn = it.getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH)

            while (it.moveToNext()) {
                val name = it.getString(nameColumn)
                val size = it.getLong(sizeColumn)
                // RELATIVE_PATH ends with a slash, so "Download/x/" plus "a.iepf" gives
                // "<root>/Download/x/a.iepf" with no extra separator.
                val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && relativePathColumn != -1) {
                    // 从 RELATIVE_PATH 和 DISPLAY_NAME 构造绝对路径
                    val relativePath = it.getString(relativePathColumn)
                    val externalStorage = Environment.getExternalStorageDirectory().absolutePath
                    "$externalStorage/$relativePath$name"
                } else if (pathColumn != -1) {
                    it.getString(pathColumn)
                } else {
                    // A row with no usable path column is skipped.
                    continue
                }

                // 验证文件是否存在
                val file = File(filePath)
                // MediaStore rows can outlive their files, so only files that exist as regular
                // files on disk are considered.
                if (file.exists() && file.isFile) {
                    if(FolderUtil.getFileIdByEncryptionFile(file) == fileId){
                        fileList.add(filePath)
                    }
                    // Every existing file is logged, including those whose id did not match.
                    Log.d(getTag(), "找到文件：$filePath")

                }
            }
        } ?: Log.e(getTag(), "MediaStore 查询失败，cursor 为 null")

    return@withContext fileList
    }

    data class FileInfo(
        val id: Long,
        val name: String,
        val path: String,
        val size: Long
    )
}
