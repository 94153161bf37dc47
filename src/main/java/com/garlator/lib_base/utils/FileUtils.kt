/*
 * Classifies files by their extension once the encryption suffix is removed, using
 * FolderUtil.getFileNameSuffix through ext. It lists files from vault folders, the media store and
 * the BaiduNetdisk folder, formats sizes and times, and moves files by renaming or by copying and
 * then deleting. Most public names are aliases of a few core functions, so a change to a core
 * function changes all of its aliases. getFileOrFilesSize writes lastFileCount, which is shared by
 * every size call.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.Html
import android.widget.ImageView
import android.os.Environment
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件工具：按扩展名判断类型、保险箱目录下的文件列表、手机媒体库文件、大小与时间的格式化、复制。
 *
 * 加密文件名为原文件名加 .epf（课件为 .iepf），类型按去掉加密后缀后的扩展名判断。
 * 类型码（FileManager）：0 图片、1 视频、2 音频、3 文件、6 百度网盘、9 回收站、12 课件、13 在线课件。
 */
object FileUtils {

    /**
     * Entries are lowercase and without the dot, matching what ext returns.
     */
    private val IMAGE = arrayOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    private val VIDEO = arrayOf("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "m4v", "rmvb", "ts")
    private val AUDIO = arrayOf("mp3", "wav", "aac", "amr", "m4a", "flac", "ogg")
    private val WORD = arrayOf("doc", "docx", "wps")
    private val EXCEL = arrayOf("xls", "xlsx")
    private val PPT = arrayOf("ppt", "pptx")
    /**
     * This union also decides which media-store rows count as documents for type 3.
     */
    private val DOCUMENT = WORD + EXCEL + PPT + arrayOf("pdf", "txt", "xml", "html", "htm", "zip", "rar", "7z", "apk")

    /** getFileOrFilesSize 最近一次统计到的文件个数（文件夹内递归） */
    @JvmField
    var lastFileCount = 0

    /** 去掉加密后缀后的扩展名，小写，不含点 */
    private fun ext(name: String?): String = FolderUtil.getFileNameSuffix(name?.let { File(it).name })

    /**
     * Compares the exact extension, so a name with no extension matches nothing here.
     */
    private fun extIn(name: String?, set: Array<String>) = ext(name) in set

    // ---------- 类型判断 ----------
    @JvmStatic fun isPhoto(name: String?) = extIn(name, IMAGE)
    @JvmStatic fun isImage(name: String?) = isPhoto(name)
    @JvmStatic fun isImageFile(name: String?) = isPhoto(name)
    @JvmStatic fun isImagePath(path: String?) = isPhoto(path)
    @JvmStatic fun isMp4(name: String?) = extIn(name, VIDEO)
    @JvmStatic fun isVideo(name: String?) = isMp4(name)
    @JvmStatic fun isVideoFile(name: String?) = isMp4(name)
    @JvmStatic fun isVideoPath(path: String?) = isMp4(path)
    @JvmStatic fun isMp3(name: String?) = extIn(name, AUDIO)
    @JvmStatic fun isAudio(name: String?) = isMp3(name)
    @JvmStatic fun isAudioFile(name: String?) = isMp3(name)
    @JvmStatic fun isWord(name: String?) = extIn(name, WORD)
    /**
     * Unlike isWord, this accepts only "doc", not "docx" or "wps".
     */
    @JvmStatic fun isDoc(name: String?) = ext(name) == "doc"
    @JvmStatic fun isDocx(name: String?) = ext(name) == "docx"
    @JvmStatic fun isDocFile(name: String?) = isWord(name)
    @JvmStatic fun isExcel(name: String?) = extIn(name, EXCEL)
    @JvmStatic fun isXls(name: String?) = isExcel(name)
    @JvmStatic fun isExcelFile(name: String?) = isExcel(name)
    @JvmStatic fun isPPT(name: String?) = extIn(name, PPT)
    @JvmStatic fun isPpt(name: String?) = isPPT(name)
    @JvmStatic fun isPdf(name: String?) = ext(name) == "pdf"
    @JvmStatic fun isPdfFile(name: String?) = isPdf(name)
    @JvmStatic fun isTxt(name: String?) = ext(name) == "txt"
    @JvmStatic fun isText(name: String?) = isTxt(name)
    @JvmStatic fun isTxtFile(name: String?) = isTxt(name)
    @JvmStatic fun isXml(name: String?) = ext(name) == "xml"
    @JvmStatic fun isHtml(name: String?) = ext(name) == "html" || ext(name) == "htm"
    @JvmStatic fun isDocumentFile(name: String?) = extIn(name, DOCUMENT)
    /**
     * True for documents and for unknown extensions alike.
     */
    @JvmStatic fun isOtherFile(name: String?) = !isPhoto(name) && !isMp4(name) && !isMp3(name)

    /** 加密文件（.epf、.iepf、.epf..bin） */
    @JvmStatic
    fun isEncryptionFile(path: String?) = path != null && (path.endsWith("epf") || path.endsWith(".epf..bin"))
    @JvmStatic fun isEncryptedFile(path: String?) = isEncryptionFile(path)
    /**
     * Works because ext drops the encryption suffix: "clip.mp4.epf" counts as both encrypted and
     * video.
     */
    @JvmStatic fun isMp4AndEncryption(name: String?) = isEncryptionFile(name) && isMp4(name)
    @JvmStatic fun isPhotoAndEncryption(name: String?) = isEncryptionFile(name) && isPhoto(name)
    /** 课件（去掉 .iepf 后）是视频或图片 */
    @JvmStatic fun isEncryptedMedia(name: String?) = isMp4(name) || isPhoto(name)
    @JvmStatic fun isEncryptedVideo(name: String?) = isMp4(name)
    @JvmStatic fun isEncryptedAudio(name: String?) = isMp3(name)
    /** 记录播放进度的课件：视频、音频 */
    @JvmStatic fun isTrackedMediaFile(name: String?) = isMp4(name) || isMp3(name)

    /** 打开方式的类型码：0 图片、1 音频、6 视频，其余为文档（2 Word、3 Excel、4 PPT、5 PDF、7 文本、8 其他） */
    @JvmStatic
    fun getFileType(path: String?): Int = when {
        // These codes differ from the vault type codes of getFileTypeByFilePath: here audio is 1
        // and video 6, there video is 1 and audio 2.
        isPhoto(path) -> 0
        isMp3(path) -> 1
        isMp4(path) -> 6
        isWord(path) -> 2
        isExcel(path) -> 3
        isPPT(path) -> 4
        isPdf(path) -> 5
        isTxt(path) -> 7
        else -> 8
    }
    @JvmStatic fun typeOf(path: String?) = getFileType(path)
    @JvmStatic fun fileTypeOf(path: String?) = getFileType(path)

    /** 文件所属的保险箱类型（FileManager）：0 图片、1 视频、2 音频、3 文件 */
    @JvmStatic
    fun getFileTypeByFilePath(name: String?): Int = when {
        // Documents and unknown extensions both fall into 3.
        isPhoto(name) -> 0
        isMp4(name) -> 1
        isMp3(name) -> 2
        else -> 3
    }

    // ---------- 保险箱目录 ----------
    /** 类型对应的目录名，也是界面上的类型名 */
    @JvmStatic
    fun getFolderName(type: Int): String = when (type) {
        // The returned text is also the folder name joined to FileManager.getPath, so changing it
        // points listing, moving and the recycle-bin check at another folder.
        0 -> "照片"
        1 -> "视频"
        2 -> "音频"
        3 -> "文件"
        4 -> "回收"
        6 -> "百度网盘"
        9 -> "回收站"
        12 -> "课件"
        13 -> "在线课件"
        else -> ""
    }
    @JvmStatic fun getDirName(type: Int) = getFolderName(type)
    @JvmStatic fun getDirectoryName(type: Int) = getFolderName(type)
    @JvmStatic fun getEncryptedFolderName(type: Int) = getFolderName(type)
    @JvmStatic fun getTypeName(type: Int) = getFolderName(type)

    /** 类型的扩展名集合；百度网盘（6）等不分扩展名的类型为空，表示全部 */
    @JvmStatic
    fun getTypeSuffix(type: Int): Array<String> = when (type) {
        // The shared arrays themselves are returned, so writing into a result changes how every
        // name is classified.
        0 -> IMAGE
        1 -> VIDEO
        2 -> AUDIO
        3 -> DOCUMENT
        else -> emptyArray()
    }
    @JvmStatic fun getFileExtensions(type: Int) = getTypeSuffix(type)

    /**
     * A null, missing or non-directory path gives an empty list; otherwise all files in the tree,
     * at any depth.
     */
    private fun walk(dir: String?): List<File> {
        if (dir == null) return emptyList()
        val root = File(dir)
        if (!root.isDirectory) return emptyList()
        return root.walkTopDown().filter { it.isFile }.toList()
    }

    /** dir 下（含子目录）扩展名属于 extensions 的文件；extensions 为空时为全部文件 */
    @JvmStatic
    fun getFilesWithSuffix(dir: String?, extensions: Array<String>): List<File> =
        walk(dir).filter { extensions.isEmpty() || ext(it.name) in extensions }
    @JvmStatic fun getAllFilesWithSuffix(dir: String?, extensions: Array<String>) = getFilesWithSuffix(dir, extensions)
    @JvmStatic fun listFilesByExtensions(dir: String?, extensions: Array<String>) = getFilesWithSuffix(dir, extensions)
    @JvmStatic fun findFilesByExtensions(dir: String?, extensions: Array<String>) = getFilesWithSuffix(dir, extensions)

    /** path/folderName 下的全部文件 */
    @JvmStatic
    fun getFileList(path: String?, folderName: String?): List<File> = walk("$path/$folderName")
    @JvmStatic fun getDownloadFileList(path: String?, folderName: String?) = getFileList(path, folderName)

    /** path/folderName 下的加密文件 */
    @JvmStatic
    fun getEncryptionFileList(path: String?, folderName: String?): List<File> =
        getFileList(path, folderName).filter { isEncryptionFile(it.name) }
    @JvmStatic fun getEncryptedFiles(path: String?, folderName: String?) = getEncryptionFileList(path, folderName)

    /** path/folderName 下的未加密文件 */
    @JvmStatic
    fun getUnencryptedFolderFiles(path: String?, folderName: String?): List<File> =
        getFileList(path, folderName).filter { !isEncryptionFile(it.name) }

    // ---------- 手机媒体库 ----------
    private fun queryMedia(context: Context, type: Int): List<File> {
        // Types above 2 query the whole external files table, which is then narrowed to documents.
        val uri = when (type) {
            0 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            1 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            2 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        val files = ArrayList<File>()
        try {
            // Reads only the file path column, newest modification first; that order reaches
            // callers unless they sort again.
            context.contentResolver.query(
                uri, arrayOf(MediaStore.MediaColumns.DATA), null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a path, or whose path is no longer a regular file, are skipped.
                    val path = cursor.getString(0) ?: continue
                    val file = File(path)
                    if (!file.isFile) continue
                    if (type == 3 && !isDocumentFile(path)) continue
                    files.add(file)
                }
            }
        } catch (e: Exception) {
            // On a query failure, such as missing permission, the rows collected so far are still
            // returned.
            LogUtil.e("FileUtils", "查询媒体库失败-->" + e.message)
        }
        return files
    }

    /** 手机里某类型（0 图片、1 视频、2 音频、3 文件）的未加密文件；其他类型为其保险箱目录中的未加密文件 */
    @JvmStatic
    fun getTypeAllFileOfPhone(context: Context, type: Int): List<File> =
        if (type in 0..3) queryMedia(context, type).filter { !isEncryptionFile(it.name) }
        else getUnencryptedFolderFiles(FileManager.getPath(type), getFolderName(type))
    @JvmStatic fun getUnencryptedFiles(context: Context, type: Int) = getTypeAllFileOfPhone(context, type)
    @JvmStatic fun getUnEncryptedFiles(context: Context, type: Int) = getTypeAllFileOfPhone(context, type)
    @JvmStatic fun getAllPictureOfPhone(context: Context) = getTypeAllFileOfPhone(context, 0)
    @JvmStatic fun getPictureFiles(context: Context) = getTypeAllFileOfPhone(context, 0)
    @JvmStatic fun getImageFiles(context: Context) = getTypeAllFileOfPhone(context, 0)
    @JvmStatic fun getAllVideoOfPhone(context: Context) = getTypeAllFileOfPhone(context, 1)
    @JvmStatic fun getVideoFiles(context: Context) = getTypeAllFileOfPhone(context, 1)
    @JvmStatic fun getAllAudioOfPhone(context: Context) = getTypeAllFileOfPhone(context, 2)
    @JvmStatic fun getAudioFiles(context: Context) = getTypeAllFileOfPhone(context, 2)
    @JvmStatic fun getFilesByType(context: Context) = getTypeAllFileOfPhone(context, 3)
    @JvmStatic fun getDocumentFiles(context: Context) = getTypeAllFileOfPhone(context, 3)

    // ---------- 名称、大小、时间 ----------
    @JvmStatic
    fun getFileName(path: String?): String = if (path == null) "" else File(path).name

    /** 扩展名（原文件的，小写，不含点） */
    @JvmStatic fun getFileExt(path: String?): String = ext(path)
    /**
     * The same value as getFileExt, typed as nullable.
     */
    @JvmStatic fun getFileExtension(path: String?): String? = ext(path)

    @JvmStatic fun isFileExists(path: String?) = path != null && File(path).exists()
    @JvmStatic fun isFileExists(file: File?) = file != null && file.exists()
    @JvmStatic fun isFileExist(path: String?) = isFileExists(path)
    @JvmStatic fun isEmptyPath(path: String?) = path.isNullOrEmpty()
    /**
     * Both null and "" give null.
     */
    @JvmStatic fun getFileByPath(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)

    /** 字节数转成 “B/KB/MB/GB” 文本 */
    @JvmStatic
    fun formatFileSizeStr(size: Long): String {
        // "#.00" always prints two decimals with no leading zero: 1536 gives "1.50KB" and 512 KB
        // gives "512.00KB".
        val df = DecimalFormat("#.00")
        return when {
            // Negative sizes also show as "0B".
            size <= 0 -> "0B"
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> df.format(size / 1024.0 / 1024.0) + "MB"
            else -> df.format(size / 1024.0 / 1024.0 / 1024.0) + "GB"
        }
    }
    @JvmStatic fun formatFileSizeStr(size: Int) = formatFileSizeStr(size.toLong())
    @JvmStatic fun byteTransitionMb(size: Long) = formatFileSizeStr(size)

    /** 文件（或文件夹内全部文件）的大小文本 */
    @JvmStatic
    fun getFileSize(path: String?): String = if (path == null) "0B" else formatFileSizeStr(getFileOrFilesSize(File(path)))
    @JvmStatic fun formatFileSize(path: String?) = getFileSize(path)

    /** 文件大小，文件夹为其中全部文件之和；同时把文件个数记在 lastFileCount */
    @JvmStatic
    fun getFileOrFilesSize(file: File): Long {
        // For a missing path the count is 0 and File.length gives 0, so both results stay zero.
        if (!file.isDirectory) {
            lastFileCount = if (file.isFile) 1 else 0
            return file.length()
        }
        // Counts files at every depth and ignores the folders themselves.
        val files = file.walkTopDown().filter { it.isFile }.toList()
        // Each call overwrites the count, including calls made through getFileSize and
        // getFolderSize, so read it right after the call it belongs to.
        lastFileCount = files.size
        return files.sumOf { it.length() }
    }

    /** 删除文件或整个文件夹 */
    @JvmStatic
    fun delete(file: File?): Boolean = file != null && file.deleteRecursively()

    /** 文件夹（含子文件夹）的大小 */
    @JvmStatic
    fun getFolderSize(file: File?): Long = if (file == null) 0 else getFileOrFilesSize(file)

    /** 缓存大小文本（CacheUtils.getTotalCacheSize）：不足 1KB 为字节数，如空缓存 “0.0Byte”，其余同 formatFileSizeStr */
    @JvmStatic
    fun formatFileSize(size: Long) = if (size < 1024) "${size.toDouble()}Byte" else formatFileSizeStr(size)

    /** [宽, 高]，读不出时为 [0, 0] */
    @JvmStatic
    fun getPhotoSize(path: String?): IntArray {
        // An unreadable image leaves the sizes at -1, which the clamps turn into 0.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /**
     * Uses the device locale and time zone; a fresh formatter each call keeps calls from different
     * threads independent.
     */
    private fun formatTime(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    /** 文件修改时间 “yyyy-MM-dd HH:mm” */
    @JvmStatic fun getCreateTime(path: String?) = formatTime(if (path == null) 0 else File(path).lastModified())
    @JvmStatic fun getFileTime(path: String?) = getCreateTime(path)
    @JvmStatic fun formatFileTime(path: String?) = getCreateTime(path)
    @JvmStatic fun getFileLastModifiedTime(file: File) = formatTime(file.lastModified())

    /** 回收站文件保留 30 天：从放入（修改）时起剩余的天数 */
    @JvmStatic
    fun getRemainingDays(file: File): Int {
        // Whole days elapsed, rounded down: 45 hours counts as 1, so 29 days remain; after 30 days
        // it is 0, and a future time gives more than 30.
        val passed = (System.currentTimeMillis() - file.lastModified()) / (24L * 60 * 60 * 1000)
        return maxOf(0, 30 - passed.toInt())
    }

    /** dir 下不重名的路径：name + suffix，已存在时为 name(1) + suffix、name(2) + suffix ... */
    @JvmStatic
    fun resolveUniquePath(dir: String, name: String, suffix: String): String {
        // For example, with "a.jpg" and "a(1).jpg" present, the result is "a(2).jpg".
        var file = File(dir, name + suffix)
        var i = 1
        while (file.exists()) {
            file = File(dir, "$name($i)$suffix")
            i++
        }
        return file.absolutePath
    }

    // ---------- 复制 ----------
    /**
     * 把 oldPath 复制为 newPath（目标已存在时改名，新路径通过 changeName 告知），进度以 "0.00"~"1.00" 回调，
     * 成功后删除 oldPath。进度回调中抛出异常即中止，删掉不完整的目标。
     */
    @JvmStatic
    @JvmOverloads
    fun copyFileAndDeleteOldFileTest(
        oldPath: String?, newPath: String?, newName: String?,
        progress: FolderUtil.onprogress?, changeName: FolderUtil.changeName? = null
    ): Boolean {
        // A null path or a source that is not a regular file returns false before the target is
        // touched.
        if (oldPath == null || newPath == null) return false
        val source = File(oldPath)
        if (!source.isFile) return false
        var target = File(newPath)
        // newName replaces only the last segment of newPath.
        if (!newName.isNullOrEmpty()) target = File(target.parentFile, newName)
        if (target.exists()) {
            val name = target.name
            // Splits at the first dot: "a.tar.gz" becomes "a(1).tar.gz", and ".x", whose dot is at
            // 0, becomes ".x(1)".
            val dot = name.indexOf('.')
            target = File(
                resolveUniquePath(
                    target.parent ?: "",
                    if (dot > 0) name.substring(0, dot) else name,
                    if (dot > 0) name.substring(dot) else ""
                )
            )
            // Reported before copying starts and outside the try, so an exception thrown here
            // propagates to the caller.
            changeName?.newName(target.absolutePath)
        }
        return try {
            target.parentFile?.mkdirs()
            source.inputStream().use { input ->
                target.outputStream().use { output ->
                    val buf = ByteArray(64 * 1024)
                    val total = source.length()
                    var done = 0L
                    var r: Int
                    // read returns -1 at end of file, which ends the loop.
                    while (input.read(buf).also { r = it } > 0) {
                        output.write(buf, 0, r)
                        done += r
                        // Locale.US keeps the decimal point: 3 MB of 12 MB reports "0.25".
                        progress?.onprogress(String.format(Locale.US, "%.2f", if (total == 0L) 1.0 else done.toDouble() / total))
                    }
                    // An empty source skips the loop, so completion is reported once here.
                    if (total == 0L) progress?.onprogress("1.00")
                }
            }
            // The delete result is not checked, so true means the copy finished.
            source.delete()
            true
        } catch (e: Exception) {
            // An existing target was replaced by a unique name above, so this removes only the
            // partial copy, including after a progress callback throws.
            target.delete()
            false
        }
    }
    /**
     * Same as copyFileAndDeleteOldFileTest.
     */
    @JvmStatic
    @JvmOverloads
    fun copyFileAndDeleteOldFileTest2(
        oldPath: String?, newPath: String?, newName: String?,
        progress: FolderUtil.onprogress?, changeName: FolderUtil.changeName? = null
    ) = copyFileAndDeleteOldFileTest(oldPath, newPath, newName, progress, changeName)

    /** 把 oldPath 复制到文件夹 newDir 下（名为 newName），成功后删除 oldPath */
    @JvmStatic
    fun copyFileAndDeleteOldFileTwo(oldPath: String?, newDir: String?, newName: String?, progress: FolderUtil.onprogress?) =
        copyFileAndDeleteOldFileTest(oldPath, if (newDir == null) null else File(newDir, newName ?: getFileName(oldPath)).path, null, progress)

    /** 把 oldPath 复制为 newPath（newName 为空时用 newPath 的名称），成功后删除 oldPath */
    @JvmStatic
    fun copyFileAndDeleteOldFile(oldPath: String?, newPath: String?, newName: String?) =
        copyFileAndDeleteOldFileTest(oldPath, newPath, newName, null)

    /** 复制到文件夹 newDir（名为 name，重名时改名）并删除原文件 */
    @JvmStatic
    fun copyFileExternal(oldPath: String?, newDir: String?, name: String?) =
        copyFileAndDeleteOldFileTwo(oldPath, newDir, name, null)
    /**
     * Same as copyFileExternal.
     */
    @JvmStatic
    fun copyOldFileAndDeleteOldFileAndNotifyNewFile(oldPath: String?, newDir: String?, name: String?) =
        copyFileAndDeleteOldFileTwo(oldPath, newDir, name, null)

    // ---------- 录音 ----------
    private fun recordFile(dir: String): String {
        // Uses the app's external files folder, or internal storage when external storage is
        // unavailable.
        val folder = File(App.appContext.getExternalFilesDir(null) ?: App.appContext.filesDir, dir)
        folder.mkdirs()
        // Names by the current millisecond; only the path is returned, and no file is created.
        return File(folder, "${System.currentTimeMillis()}.m4a").absolutePath
    }

    /** 新录音文件的路径（AAC/MPEG-4） */
    @JvmStatic
    fun getRecordFilePath(): String = recordFile("record")

    /** 新语音消息文件的路径（AAC/MPEG-4） */
    @JvmStatic
    fun findVoiceFilePath(): String = recordFile("voice")

    // ---------- 旧版存储（老用户迁移） ----------
    /** 旧版存储目录里某类型的全部文件 */
    @JvmStatic
    fun getOldFolderPaths(type: Int): List<File> = walk(FileManager.getOldPath(type))

    /** 旧版存储里还有文件的是老用户 */
    @JvmStatic
    fun isOldUser(): Boolean = intArrayOf(0, 1, 2, 3, 6).any { getOldFolderPaths(it).isNotEmpty() }

    // ---------- 保险箱列表 ----------
    /** 列表的文件：手机上该类型的未加密文件与保险箱中的加密文件；9 回收站、6 百度网盘、12/13 课件为其目录中的文件 */
    @JvmStatic
    fun listFiles(context: Context, mediaType: Int, sortType: Int, keyword: String): List<File> {
        // Types 0–3 join the phone's unencrypted media with the vault folder's encrypted files; 6
        // joins the netdisk download folder with the phone's BaiduNetdisk folder.
        val files = when (mediaType) {
            0, 1, 2, 3 -> getTypeAllFileOfPhone(context, mediaType) +
                    getEncryptionFileList(FileManager.getPath(mediaType), getFolderName(mediaType))
            6 -> getFileList(FileManager.getPath(FileManager.BAIDUWANGPANDOWNFILE), getFolderName(FileManager.BAIDUWANGPANDOWNFILE)) + getDownloadFiles(context)
            else -> getFileList(FileManager.getPath(mediaType), getFolderName(mediaType))
        }
        // A case-insensitive substring match on the file name only; an empty keyword keeps
        // everything.
        val matched = if (keyword.isEmpty()) files else files.filter { it.name.contains(keyword, true) }
        // 1 oldest first, 2 by name ignoring case, 3 largest first, any other value newest first.
        return when (sortType) {
            1 -> matched.sortedBy { it.lastModified() }
            2 -> matched.sortedBy { it.name.lowercase(Locale.ROOT) }
            3 -> matched.sortedByDescending { it.length() }
            else -> matched.sortedByDescending { it.lastModified() }
        }
    }

    /** 按名称搜索 */
    @JvmStatic
    fun searchFiles(context: Context, mediaType: Int, sortType: Int, keyword: String): List<File> =
        listFiles(context, mediaType, sortType, keyword)

    /** 不在列表中显示的文件：隐藏文件与加密时的临时文件 */
    @JvmStatic
    fun isExcludedFile(context: Context?, file: File): Boolean = file.name.startsWith(".") || file.name.endsWith(".mcadd00")

    /**
     * A fixed folder at the external storage root.
     */
    private fun netdiskFiles(): List<File> =
        walk(Environment.getExternalStorageDirectory().absolutePath + "/BaiduNetdisk")

    /** 手机上百度网盘下载的文件（未加密） */
    @JvmStatic
    fun getDownloadFiles(context: Context?): List<File> = netdiskFiles().filter { !isEncryptionFile(it.name) }
    /**
     * Same as getDownloadFiles.
     */
    @JvmStatic fun getShieldFileList(context: Context?) = getDownloadFiles(context)
    @JvmStatic fun getTransferFiles(context: Context?) = getDownloadFiles(context)

    /** 手机上百度网盘里的加密文件 */
    @JvmStatic
    fun getEncryptedItems(context: Context?): List<File> = netdiskFiles().filter { isEncryptionFile(it.name) }

    /** 所选文件是否同一类型 */
    @JvmStatic
    fun isSameType(list: List<FileEntity?>): Boolean = list.map { getFileTypeByFilePath(it?.name) }.distinct().size <= 1
    @JvmStatic fun isSameFileType(list: List<FileEntity?>) = isSameType(list)

    /** 把 path 的文件移到文件夹 dir 下（名为 name，重名时改名）；成功返回 true（RemoveFileActivity 的移出，同回收站的移动：新旧位置都交给媒体库扫描） */
    @JvmStatic
    fun moveFileToFolder(path: String?, dir: String?, name: String?): Boolean = moveFileToFolder(path, dir, name, null)

    /** 把 path 的文件名换成 newName */
    @JvmStatic
    fun appendFileName(path: String?, newName: String): String =
        if (path == null) newName else File(File(path).parent, File(newName).name).path

    /**
     * 把文件移到文件夹 newFileSavePath（重名时改名），entity 的名称改为实际的文件名；成功返回 true。
     */
    @JvmStatic
    fun moveFileToFolder(
        oldFilePath: String?, newFileSavePath: String?, fileName: String?, mEntity: FileEntity?
    ): Boolean {
        // A null path or a missing source returns false, and nothing is moved.
        if (oldFilePath == null || newFileSavePath == null) return false
        val source = File(oldFilePath)
        if (!source.exists()) return false
        val name = fileName ?: source.name
        val dot = name.indexOf('.')
        // The target always gets a free name, so an existing file is never overwritten.
        val target = File(
            resolveUniquePath(
                newFileSavePath,
                if (dot > 0) name.substring(0, dot) else name,
                if (dot > 0) name.substring(dot) else ""
            )
        )
        target.parentFile?.mkdirs()
        // Renaming fails across storage volumes; the copy then runs with no progress callback and
        // no rename, because the target name is already free.
        val moved = source.renameTo(target) || copyFileAndDeleteOldFileTest(oldFilePath, target.path, null, null)
        if (moved) {
            // The entity receives the real name, which may include a "(n)" counter.
            mEntity?.name = target.name
            FolderUtil.notifyGallery(App.appContext, oldFilePath)
            // a file moved into the recycle bin starts its 30 days from now
            if (target.startsWith(File(FileManager.getPath(FileManager.RECYCLE_BIN), getFolderName(FileManager.RECYCLE_BIN)))) target.setLastModified(System.currentTimeMillis())
            // a file moved into the recycle bin is not indexed (the type lists read the media store)
            if (!target.startsWith(File(FileManager.getPath(FileManager.RECYCLE_BIN), getFolderName(FileManager.RECYCLE_BIN)))) FolderUtil.notifyGallery(App.appContext, target.path)
        }
        return moved
    }

    /** 把文件移到回收站 */
    @JvmStatic
    fun isBandRecyclerBin(type: Int, paths: List<String?>) {
        // Built the same way as the recycle-bin check in moveFileToFolder, so moved files get a
        // fresh 30-day start; each path is moved on its own, and failures are skipped.
        val bin = FileManager.getPath(FileManager.RECYCLE_BIN) + "/" + getFolderName(FileManager.RECYCLE_BIN)
        for (path in paths) {
            if (path != null) moveFileToFolder(path, bin, File(path).name, null)
        }
    }

    // ---------- 显示 ----------
    /** Html.fromHtml 的图片来源：本地图片路径 */
    @JvmStatic
    fun getImageGetter(): Html.ImageGetter = Html.ImageGetter { source ->
        val drawable = Drawable.createFromPath(source)
        // Decoding failure leaves drawable null, which is what the getter returns for that image.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable
    }

    /**
     * Uses platform drawables, so the icons follow the system's resources.
     */
    private fun typeIcon(name: String?): Int = when {
        isPhoto(name) -> android.R.drawable.ic_menu_gallery
        isMp4(name) -> android.R.drawable.ic_media_play
        isMp3(name) -> android.R.drawable.ic_lock_silent_mode_off
        else -> android.R.drawable.ic_menu_agenda
    }

    /** 按类型（扩展名或文件名）显示文件图标 */
    @JvmStatic
    fun showLogoByFileType(context: Context?, suffix: String?, imageView: ImageView) {
        // Prefixing "a." turns a bare extension into a file name, so "mp4" becomes "a.mp4" and
        // gets the play icon.
        imageView.setImageResource(typeIcon("a." + (suffix ?: "")))
    }
    @JvmStatic fun setFileIcon(context: Context?, suffix: String?, imageView: ImageView) = showLogoByFileType(context, suffix, imageView)
    @JvmStatic fun loadFileIcon(context: Context?, suffix: String?, imageView: ImageView) = showLogoByFileType(context, suffix, imageView)

    /** 按路径显示图标（加密文件按原类型） */
    @JvmStatic
    fun showLogoByFileTypeToEncryption(context: Context?, path: String?, imageView: ImageView) {
        // Takes the full path, so an encrypted file gets the icon of its original type.
        imageView.setImageResource(typeIcon(path))
    }
    @JvmStatic fun showLogoByFileTypeToEncryptionChat(context: Context?, path: String?, imageView: ImageView) =
        showLogoByFileTypeToEncryption(context, path, imageView)
    @JvmStatic fun setFileTypeIcon(context: Context?, path: String?, imageView: ImageView) =
        showLogoByFileTypeToEncryption(context, path, imageView)

    /** 未加密的图片显示缩略图，其余显示类型图标 */
    @JvmStatic
    fun loadThumbnail(context: Context?, path: String?, imageView: ImageView) {
        // A quarter of each side is decoded, so 4000x3000 becomes 1000x750; decoding runs on the
        // calling thread.
        if (path != null && isPhoto(path) && !isEncryptionFile(path)) {
            val options = BitmapFactory.Options().apply { inSampleSize = 4 }
            val bitmap = BitmapFactory.decodeFile(path, options)
            // A failed decode falls through to the type icon.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
                return
            }
        }
        imageView.setImageResource(typeIcon(path))
    }

    // ---------- 设备标识 ----------
    private val deviceIdFile get() = File(FileManager.PATH, ".device_id")

    /** 存于外部存储的设备标识（卸载重装后仍在）；文件不存在时为 null */
    @JvmStatic
    fun readDeviceId(): String? = try {
        // Trimmed so that a trailing newline or spaces do not become part of the id; a read error
        // also gives null.
        if (deviceIdFile.isFile) deviceIdFile.readText().trim() else null
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun writeDeviceId(deviceId: String) {
        try {
            // A failed write is only logged, so readDeviceId keeps returning the previous value or
            // null.
            deviceIdFile.parentFile?.mkdirs()
            deviceIdFile.writeText(deviceId)
        } catch (e: Exception) {
            LogUtil.e("FileUtils", "写设备标识失败-->" + e.message)
        }
    }
}
