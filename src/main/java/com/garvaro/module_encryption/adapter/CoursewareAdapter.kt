/*
 * Displays a list of courseware records, works out where each record's file lives on local storage
 * or a USB path, shows okdownload task status and progress for each row, and starts or resumes
 * downloads when a row is tapped. Callers set adapter-wide state through the setters: expiry flag,
 * hide-downloaded flag, mode (download or verify) and USB root. convert reads that state on every
 * bind to choose the path, labels and visibility. Download outcomes flow back through
 * initDownloadTask's callbacks, which store or remove an MD5 record in the courseware database and
 * report to the single DownloadListener.
 */
package com.garvaro.module_encryption.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.db.CoursewareLocalFileMd5Info
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.okdown.kotlin.setListeners
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.NetworkStateChecker
import app.util.ThreadPoolManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionCoursewareItemBinding
import com.hjq.toast.Toaster
import com.chad.library.adapter.base.module.LoadMoreModule
import com.hjq.permissions.OnPermissionCallback
import com.garlator.lib_base.permission.PermissionInterceptor
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.ceil
import com.garlator.lib_base.secretkey.KeyDeriver

/**
 * Binds CoursewareBean.Record rows to EncryptionCoursewareItemBinding and adds LoadMoreModule
 * paging. Per-row state lives on the Record itself (localFilePath, updateFlag, failuresNumbers).
 * The mode flags are adapter-wide fields, so changing any of them affects every row on the next
 * bind.
 */
class CoursewareAdapter : BaseQuickAdapter<CoursewareBean.Record, BaseDataBindingHolder<EncryptionCoursewareItemBinding>>(R.layout.encryption_courseware_item),
    LoadMoreModule {

    /** 是否隐藏已下载的文件 */
    private var isGong = false

    /** 文件类型
    0下载课件
    1校验课件 */
    private var mOnline = 0

    /** 下载监听 */
    private var mOnDownLoadListener: DownloadListener? = null

    /** 过期标志，0：未过期，1：已过期 */
    private var expire: String = "0"
    /** U盘路径，存储解密课件的文件夹路径 */
    private var usbPath: String = ""
    // 下载任务
    private val downloadTasks = mutableMapOf<String, DownloadTask>()

    /**
     * convert only tests for "0" and "1". Any other value leaves the hint, delete and lockhead
     * views as earlier code set them, and the click handler rejects every value except "0". This
     * setter does not redraw, so callers must refresh the list themselves.
     */
    fun setExpire(expire: String) {
        this.expire = expire
    }

    /**
     * When true, rows whose resolved local file exists are collapsed. All rows are rebound at once
     * so the change shows immediately.
     */
    fun setGong(isGong: Boolean) {
        this.isGong = isGong
        notifyDataSetChanged()
    }

    /**
     * Holds only one listener, so a new one replaces the old. Every call goes through ?., so
     * leaving it unset simply skips the callbacks.
     */
    fun setOnDownLoadListener(mOnDownLoadListener: DownloadListener) {
        this.mOnDownLoadListener = mOnDownLoadListener
    }

    /**
     * 0 selects download mode, which uses path index 12 and shows the download UI. Any other value
     * selects verify mode, which uses index 13 and hides the progress bar, icon and download
     * label. This setter does not redraw.
     */
    fun setOnline(online: Int) {
        mOnline = online
    }

    /**
     * Every row's localFilePath is derived from this root, so cached tasks are dropped and all
     * rows are rebound. An empty string falls back to the FileManager directories.
     */
    fun setUsbPath(usbPath: String) {
        this.usbPath = usbPath
        // U盘路径变化时清空所有下载任务
        downloadTasks.clear()
        notifyDataSetChanged()
    }


    /**
     * Hands three callbacks to the task through setListeners. onConnected records the URL and
     * total length and sets the initial progress. onProgress updates the bar using that captured
     * totalLength. onTaskEnd either saves an MD5 record and reports success, or removes any stored
     * record. Every call site builds the task with setAutoCallbackToUIThread(true), so these
     * callbacks touch the views directly.
     */
    fun initDownloadTask(
        task: DownloadTask,
        item: CoursewareBean.Record,
        progressBar: ProgressBar,
        iconDownload: ImageView,
        downloadIng: TextView,
        fileName: TextView
    ) {
        // Shared by onConnected and onProgress. It stays 0 until onConnected has run.
        var totalLength = 0L
        var url = ""
        // Progress is offset divided by totalLength, times 100. For example, offset 300 of 1200
        // gives 0.25, which shows as 25.
        task.setListeners(
            onConnected = { task, info, _, _ ->
                // 解析url
                url = info.url
                totalLength = info.totalLength
                val progressPercent = info.totalOffset.toFloat() / info.totalLength
                progressBar.progress = (progressPercent * 100).toInt()
            },
            onProgress = { task, offset, _ ->
                Log.d("totalLength", "convert: $totalLength")
                progressBar.progress = (offset.toFloat() / totalLength * 100).toInt()
                // 只在下载课件时显示进度条和下载文字
                if (mOnline == 0) {
                    // The bar and the "downloading" label appear only in download mode. The
                    // download icon is hidden in both modes, and the title shrinks to one line to
                    // make room.
                    progressBar.visibility = View.VISIBLE
                    downloadIng.visibility = View.VISIBLE
                }
                iconDownload.visibility = View.GONE
                fileName.setLines(1)
                fileName.maxLines = 1
            },
            onTaskEnd = { task, cause, e, model ->
                val s = "$cause ${model.averageSpeed()}"
                LogUtil.debug("下载状态：$s")
                if (cause == EndCause.COMPLETED) {
                    // After a finished download, the MD5 computation and database insert run on
                    // ThreadPoolManager rather than the UI thread. The record is keyed by
                    // item.fileId.
                    iconDownload.visibility = View.GONE
                    downloadIng.visibility = View.GONE
                    // 在线程池中执行数据库操作
                    ThreadPoolManager.getInstance().submit {
                        val database = App.coursewareDatabase
                        database.coursewareLocalFileMd5InfoDao().insert(
                            CoursewareLocalFileMd5Info(
                                fileId = item.fileId,
                                md5 = KeyDeriver.fileMd5(item.localFilePath)
                            )
                        )
                        // 回到主线程执行 UI 操作
                        ThreadUtils.runOnUiThread {
                            // The size is in KiB, rounded up. For example, 1500 bytes gives
                            // 1500/1024 = 1.46, which becomes 2. This is the same unit the click
                            // handler compares with item.fileSize.
                            val size = ceil(File(item.localFilePath).length() / 1024.0).toLong()
                            mOnDownLoadListener?.onDownloadSuccess(item, size)
                            fileName.setLines(2)
                            fileName.maxLines = 2
                            if (mOnline == 0) {
                                Toaster.show(item.fileName + "下载完成")
                            }
                            // Rebinding every row makes convert re-read the file status and apply
                            // the finished layout, including hiding the row when isGong is set.
                            notifyDataSetChanged()
                            // The tag is cleared and the task cancelled only after the success
                            // callbacks and UI updates have run.
                            task.tag = null
                            task.cancel()
                        }
                    }
                } else {
                    // Any end other than COMPLETED deletes a stored MD5 record for this fileId if
                    // one exists, so an incomplete file has no hash entry.
                    ThreadPoolManager.getInstance().submit {
                        val database = App.coursewareDatabase
                        val fileByFileId =
                            database.coursewareLocalFileMd5InfoDao().queryMd5Info(item.fileId)
                        if (fileByFileId != null) {
                            database.coursewareLocalFileMd5InfoDao().delete(fileByFileId)
                        }
                    }
                    // A CANCELED end stays silent. Any other cause cancels the task and shows the
                    // serialized exception as a toast.
                    if (cause != EndCause.CANCELED) {
                        task.cancel()
                        Toaster.show(toJson(e))
                    }
                }
            },
        )
    }

    /**
     * Runs on every bind, in this order: resolve the local path, set the row's size, report or
     * reset updateFlag, set labels from updateFlag, expiry and authType, then override for verify
     * mode. After that it reflects the okdownload status, may auto-resume a partial download, and
     * finally installs the click handler. Later steps deliberately override visibility set by
     * earlier ones.
     */
    override fun convert(
        holder: BaseDataBindingHolder<EncryptionCoursewareItemBinding>,
        item: CoursewareBean.Record
    ) {
        // The holder is never recycled. The delayed coroutine and download callbacks keep
        // references to these views, and this stops them from being rebound to another record.
        holder.setIsRecyclable(false)
        val binding = holder.dataBinding
        binding?.apply {
            binding.fileName.text = item.fileName
            // Shown as "size | auth time".
            binding.fileSize.text = "${item.fileSizeStr} | ${item.authTime}"

            // 根据usbPath和mOnline决定文件路径
            val filePath =
                if (TextUtils.isEmpty(usbPath)) {
                    "${
                        FileManager.getPath(
                            if (mOnline == 0) 12 else 13
                        )
                    }/${FileUtils.getDirName(12) }"
                } else {
                    "$usbPath${AppConstants.sikongCoursewarePath}"
                }
            // The first candidate name is firstFileName, or fileId when firstFileName is empty.
            // For example, fileId "a1" with an empty firstFileName gives "<dir>/a1".
            item.localFilePath = File(
                filePath,
                if (TextUtils.isEmpty(item.firstFileName)) item.fileId else item.firstFileName
            ).absolutePath
            // If the first candidate is missing, the path switches to fileId followed directly by
            // firstFileName. For example, "a1" plus "x.mp4" gives "a1x.mp4". This path is kept
            // even if it does not exist either, and it becomes the download target.
            if (!File(item.localFilePath).exists()) {
                // Uses the same directory rule as above: the FileManager path for the mode when
                // usbPath is empty, otherwise usbPath plus the courseware subpath.
                val filePath1 =
                    if (TextUtils.isEmpty(usbPath)) {
                        "${
                            FileManager.getPath(
                                if (mOnline == 0) 12 else 13
                            )
                        }/${FileUtils.getDirName(12) }"
                    } else {
                        "$usbPath${AppConstants.sikongCoursewarePath}"
                    }
                item.localFilePath = File(
                    filePath1,
                    item.fileId + item.firstFileName
                ).absolutePath
            }
            
            // 设置根布局的显示/隐藏
            val layoutParams = binding.rootLayout.layoutParams
            // A hidden row at position 0 keeps height 1 and width -1 (MATCH_PARENT). Other hidden
            // rows become 0 by 0.
            if (isGong && File(item.localFilePath).exists()) {
                binding.rootLayout.visibility = View.GONE
                layoutParams.height = if (holder.layoutPosition == 0) 1 else 0
                layoutParams.width = if (holder.layoutPosition == 0) -1 else 0
            } else {
                // The normal size must be restored explicitly. The same holder is rebound after
                // isGong changes, so it may still carry the collapsed size.
                binding.rootLayout.visibility = View.VISIBLE
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Assigning layoutParams again makes the view apply the changed size.
            binding.rootLayout.layoutParams = layoutParams

            // 检查文件是否存在
            if (item.updateFlag != 2 && File(item.localFilePath).exists()) {
                // 本地文件存在且updateFlag不是2，调用接口更新
                val params: MutableMap<String, Any> = HashMap()
                // When the file exists and the flag is not yet 2, the accreditId is reported with
                // updateFlag 2. The flag is then set locally, so later binds do not send the
                // report again.
                params["accreditId"] = item.accreditId
                params["updateFlag"] = 2

                App.appViewModel.updateState(params.toJson())

                item.updateFlag = 2 // 更新本地数据
            }

            // A missing file resets the flag to 0 unless it is 1. That way a pending update keeps
            // its "click to update" label instead of showing "click to download".
            if (!File(item.localFilePath).exists() && item.updateFlag != 1) {
                item.updateFlag = 0 // 如果文件不存在且updateFlag不是1，设置为未下载状态
            }

            // 根据 updateFlag 设置状态文本
            when (item.updateFlag) {
                // Flags 0 and 1 only set the text. Visibility is decided by the expiry block
                // below.
                0 -> binding.download.text = "点击下载"
                1 -> binding.download.text = "点击更新"
                2 -> {
                    binding.download.text = ""
                    binding.download.visibility = View.GONE
                }
            }
            // While valid, the hint is shown and delete is hidden. In download mode, an existing
            // file replaces the download label with the lock icon.
            if (expire == "0") {
                binding.hint.visibility = View.VISIBLE
                binding.delete.visibility = View.GONE
                // 文件存在且是下载模式时隐藏下载按钮
                if (File(item.localFilePath).exists() && mOnline == 0) {
                    binding.download.visibility = View.GONE
                    binding.lockhead.visibility = View.VISIBLE
                } else {
                    binding.download.visibility = View.VISIBLE
                    binding.lockhead.visibility = View.GONE
                }
            } else if (expire == "1") {
                binding.lockhead.visibility = View.VISIBLE
                binding.hint.visibility = View.GONE
                binding.download.visibility = View.GONE
                if (mOnline == 0) {
                    binding.delete.visibility = View.VISIBLE
                }
            }
            // Type 0 hides the hint. Type 1 shows remaining uses as authCount - decodeTimes; for
            // example, 10 - 3 shows "剩余次数:7次". Type 2 shows authDesc. The hint is visible only
            // while expire is "0". Other types leave the hint unchanged.
            when(item.authType) {
                // 根据授权类型显示状态信息
                0 ->  binding.hint.visibility = View.GONE
                1 -> {
                    if ("0" == expire) {
                        binding.hint.visibility = View.VISIBLE
                    } else {
                        binding.hint.visibility = View.GONE
                    }
                    binding.hint.text = "剩余次数:${item.authCount - item.decodeTimes}次"
                }
                2 -> {
                    if ("0" == expire) {
                        binding.hint.visibility = View.VISIBLE
                    } else {
                        binding.hint.visibility = View.GONE
                    }
                    binding.hint.text = item.authDesc
                }
            }
            // 根据mOnline控制UI显示
            if (mOnline != 0) {
                // 校验模式，隐藏下载相关UI
                binding.progressBar.visibility = View.GONE
                // Verify mode overrides any download-related visibility set above.
                binding.iconDownload.visibility = View.GONE
                binding.download.visibility = View.GONE
            }
            // Only spaces are encoded; for example, "a b.mp4" becomes "a%20b.mp4". The same string
            // is used for status lookups and for building tasks, so both refer to the same
            // okdownload entry.
            val url = item.filePath.replace(" ", "%20")
            binding.progressBar.progress = 0
            // Status is looked up by URL, parent directory and file name, the same three values
            // used to build every task. localFilePath is built from a directory and a name, so its
            // parent is not null.
            val v = StatusUtil.getStatus(
                url,
                File(item.localFilePath).parentFile!!.absolutePath,
                File(item.localFilePath).name
            )
            // A finished file fills the bar, hides the progress views and lets the title wrap to
            // two lines.
            if (v == StatusUtil.Status.COMPLETED) {
                binding.progressBar.progress = binding.progressBar.max
                binding.downloadIng.visibility = View.GONE
                binding.iconDownload.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.fileName.setLines(2)
                binding.fileName.maxLines = 2
            } else if (v == StatusUtil.Status.RUNNING || v == StatusUtil.Status.PENDING) {
                // For running or pending tasks, the row waits one second on the main thread and
                // then rebinds every row. Each rebind schedules another pass while the task stays
                // active, so rows refresh about once a second.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    notifyDataSetChanged()
                    binding.iconDownload.visibility = View.GONE
                    // 只在下载课件时显示进度条和下载文字
                    if (mOnline == 0) {
                        binding.downloadIng.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.fileName.setLines(1)
                    binding.fileName.maxLines = 1
                }
            } else {
                // Any other status, including no record at all, shows the bar (download mode only)
                // with the "downloading" label hidden.
                binding.downloadIng.visibility = View.GONE
                // 只在下载课件时显示进度条
                if (mOnline == 0) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.fileName.setLines(1)
                binding.fileName.maxLines = 1
            }
            // A null result means okdownload has no stored progress for this file. The block below
            // is then skipped, and the bar keeps the 0 set above.
            val progress = StatusUtil.getCurrentInfo(
                url, File(item.localFilePath).parentFile!!.absolutePath,
                File(item.localFilePath).name
            )
            // 获取到下载信息后，直接计算进度
            progress?.let {
                // Status is read again here and decides the branches below, together with the
                // stored offset.
                val status = StatusUtil.getStatus(
                    url,
                    File(item.localFilePath).parentFile!!.absolutePath,
                    File(item.localFilePath).name
                )
                // The row's progress is totalOffset over totalLength; e.g. 512 of 2048 gives 0.25, shown as 25.
                val progressPercent = (it.totalOffset.toFloat() / it.totalLength)
                // Same completed layout as above, applied again so it matches the status read
                // here.
                if (status == StatusUtil.Status.COMPLETED) {
                    binding.progressBar.progress = binding.progressBar.max
                    binding.downloadIng.visibility = View.GONE
                    binding.iconDownload.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.fileName.setLines(2)
                    binding.fileName.maxLines = 2
                } else if (status == StatusUtil.Status.RUNNING || status == StatusUtil.Status.PENDING) {
                    // Same running layout as above, but without the delayed rebind.
                    binding.iconDownload.visibility = View.GONE
                    // 只在下载课件时显示进度条和下载文字
                    if (mOnline == 0) {
                        binding.downloadIng.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.fileName.setLines(1)
                    binding.fileName.maxLines = 1
                } else {
                    // An idle file with stored progress may be resumed automatically.
                    binding.downloadIng.visibility = View.GONE
                    // 只在下载课件时显示进度条
                    if (mOnline == 0) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.fileName.setLines(1)
                    binding.fileName.maxLines = 1
                    // A resume is attempted only while failuresNumbers is at most 3 and the
                    // network is available. The counter rises on every such bind, even when no
                    // task is built, so a record gets at most four tries.
                    if (item.failuresNumbers <= 3 && NetworkStateChecker.isNetworkAvailable(context)) {
                        item.failuresNumbers += 1
                        val percent = (100 * progressPercent).toInt()
                        // Only a true partial file is resumed. For example, 0.25 gives 25, which
                        // is resumed; 0 or 100 is not.
                        if (percent in 1..99) {
                            // Built with the same URL, directory, name and buffer settings as the
                            // click handler, so okdownload treats it as the same task.
                            val task = DownloadTask.Builder(
                                url,
                                File(item.localFilePath).parentFile
                            )
                                .setFilename(File(item.localFilePath).name)
                                .setReadBufferSize(16)
                                .setFlushBufferSize(2)
                                .setPassIfAlreadyCompleted(false)
                                .setAutoCallbackToUIThread(true) // 设置自动回调到UI线程
                                .build()
                            initDownloadTask(
                                task,
                                item,
                                binding.progressBar,
                                binding.iconDownload,
                                binding.downloadIng,
                                binding.fileName
                            )
                        }
                    }
                }
                // Set after the status branches, so this value replaces the max assigned in the
                // completed branch.
                binding.progressBar.progress = (progressPercent * 100).toInt()
            }


            // 整个条目点击事件
            binding.apply {
                // The timestamp is local to this bind, so rebinding resets it. A tap within 500 ms
                // of the previous tap is ignored, and ignored taps still update the timestamp. For
                // example, taps at 0, 300 and 700 ms: the first passes, and the other two are
                // ignored because each is under 500 ms from the one before.
                var lastClickTime: Long = 0
                rootLayout.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    val deltaTime: Long = currentTime - lastClickTime
                    lastClickTime = System.currentTimeMillis()
                    if (deltaTime <  500){
                        return@setOnClickListener
                    }
                    // Expired rows only show a toast and do nothing else.
                    if (expire != "0") {
                        Toaster.show("文件已失效，可联系授权人延长授权")
                        return@setOnClickListener
                    }
                    // m3u8 streams are not downloaded. They go straight to onStart and onOpen,
                    // with no permission request.
                    if(url.contains(".m3u8")){
                        mOnDownLoadListener?.onStart()
                        mOnDownLoadListener?.onOpen(item)
                        return@setOnClickListener
                    }
                    // 下载课件：申请文件访问权限后下载
                    if (mOnline == 0){
                        // Download mode asks for all-files access first. Work continues only if
                        // every requested permission was granted.
                        XXPermissions.with(context)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .interceptor(
                                PermissionInterceptor("文件所有访问权限: 用于课件文件操作和写入的功能")
                            )
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    if (!allGranted) return

                                    // The task is identified by URL, directory and name. If a
                                    // matching task is already running or pending, the tap does
                                    // nothing, so no second download starts.
                                    val task = DownloadTask.Builder(
                                        url,
                                        File(item.localFilePath).parentFile
                                    )
                                        .setFilename(File(item.localFilePath).name)
                                        .setReadBufferSize(16)
                                        .setFlushBufferSize(2)
                                        .setPassIfAlreadyCompleted(false)
                                        .setAutoCallbackToUIThread(true) // 设置自动回调到UI线程
                                        .build()
                                    if (StatusUtil.getStatus(task) == StatusUtil.Status.RUNNING || StatusUtil.getStatus(
                                            task
                                        ) == StatusUtil.Status.PENDING
                                    ) {
                                        return
                                    } else {
                                        // onStart fires first, then the file size in KiB is
                                        // compared with item.fileSize. If they match, the file
                                        // counts as downloaded and gets success and complete. If
                                        // they differ and okdownload reports COMPLETED, only
                                        // complete is sent. Otherwise onDismiss is sent,
                                        // onDownloadFailed is also sent when the file is empty or
                                        // missing (length 0), and the task is wired up through
                                        // initDownloadTask.
                                        mOnDownLoadListener?.onStart()
                                        try {
                                            val size =ceil(
                                                File(item.localFilePath).length() / 1024.0
                                            ).toLong()
                                            if (size != item.fileSize) {
                                                if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                                                    mOnDownLoadListener?.onComplete(item, size)
                                                } else {
                                                    mOnDownLoadListener?.onDismiss()
                                                    if (size <= 0) {
                                                        mOnDownLoadListener?.onDownloadFailed(item)
                                                    }
                                                    initDownloadTask(
                                                        task,
                                                        item,
                                                        binding.progressBar,
                                                        binding.iconDownload,
                                                        binding.downloadIng,
                                                        binding.fileName
                                                    )
                                                }
                                            } else {
                                                mOnDownLoadListener?.onDownloadSuccess(item, size)
                                                mOnDownLoadListener?.onComplete(item, size)
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            })
                    } else {
                        // 校验端事件
                        val task = DownloadTask.Builder(
                            url,
                            File(item.localFilePath).parentFile
                        )
                            .setFilename(File(item.localFilePath).name)
                            .setReadBufferSize(16)
                            .setFlushBufferSize(2)
                            .setPassIfAlreadyCompleted(false)
                            .setAutoCallbackToUIThread(true) // 设置自动回调到UI线程
                            .build()
                        // Verify mode follows the same status check and size comparison, but
                        // without requesting permission.
                        if (StatusUtil.getStatus(task) == StatusUtil.Status.RUNNING || StatusUtil.getStatus(task) == StatusUtil.Status.PENDING) {
                            return@setOnClickListener
                        } else {
                            mOnDownLoadListener?.onStart()
                            try {
                                val size = ceil(File(item.localFilePath).length() / 1024.0).toLong()
                                if (size != item.fileSize) {
                                    if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                                        mOnDownLoadListener?.onComplete(item, size)
                                    } else {
                                        mOnDownLoadListener?.onDismiss()
                                        if (size <= 0) {
                                            mOnDownLoadListener?.onDownloadFailed(item)
                                        }
                                        initDownloadTask(
                                            task,
                                            item,
                                            binding.progressBar,
                                            binding.iconDownload,
                                            binding.downloadIng,
                                            binding.fileName
                                        )
                                    }
                                } else {
                                    mOnDownLoadListener?.onDownloadSuccess(item, size)
                                    mOnDownLoadListener?.onComplete(item, size)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks from the adapter. A handled tap calls onStart first. It then calls onOpen for
     * streams, onComplete and/or onDownloadSuccess when the sizes match or the task is complete,
     * or onDismiss (plus onDownloadFailed for an empty file) before a download. A finished task
     * calls onDownloadSuccess again, with the size in KiB.
     */
    interface DownloadListener {
        fun onComplete(item: CoursewareBean.Record, fileSize: Long)
        fun onStart()
        fun onDismiss()
        fun onDownloadSuccess(item: CoursewareBean.Record, fileSize: Long)
        fun onDownloadFailed(item: CoursewareBean.Record)
        fun onOpen(item: CoursewareBean.Record)
    }
}
