/*
 * Binds each courseware record to a list row. For each row it works out where the local copy lives
 * and what the authorization and update state show. It also checks whether a download is pending,
 * running or done, and routes a row click to playing, decrypting, searching or downloading.
 * convert is the hub: it rebuilds the local path from usbPath and mOnline, reads download state
 * from okdownload's StatusUtil, and schedules a one-second poll that rebinds the list while any
 * row is running or pending, which is what moves the progress on screen. initDownloadTask attaches
 * callbacks that update the passed row views, the record's progress, the local MD5 table and the
 * listener. Hosts set the flags, path and listener before rows are bound and call
 * cancelAdapterScope when the list goes away, since polling and file searches run in the adapter's
 * own scope.
 */
package com.garvaro.module_encryption.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.CoursewareLocalFileMd5Info
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.okdown.kotlin.bindDownloadCallbacks
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.MediaStoreFileSearcher
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.StorageChecker
import app.util.ThreadPoolManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemItemBinding
import com.hjq.toast.Toaster
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.KeyDeriver
import app.dialog.CommonDialog
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.garlator.lib_base.permission.PermissionInterceptor

/**
 * Rows are bound from CoursewareBean.Record through a data-binding holder. LoadMoreModule lets the
 * list page in further records when it reaches its end.
 */
class OrdinaryCoursewareListAdapter :
    BaseQuickAdapter<CoursewareBean.Record, BaseDataBindingHolder<EncryptionCoursewareListGroupItemItemBinding>>(
        R.layout.encryption_courseware_list_group_item_item
    ), LoadMoreModule {

    /**
     * When true, rows whose local file already exists are collapsed instead of shown. Setting it
     * through setGong redraws every row.
     */
    private var isGong: Boolean = false

    /**
     * Receives row events. While it is null, clicks and download results change only the row views
     * and never reach a host.
     */
    private var mOnDownLoadListener: OnDownloadListener? = null

    /**
     * Read throughout binding and clicks. Value 1 picks another storage directory and hides the
     * download controls. Value 3 skips the download-state lookup and turns a click into a file
     * search. Other values use the download flow, and 0 is the only value that deletes expired
     * files without asking for access.
     */
    private var mOnline: Int = 0

    /**
     * Only affects m3u8 and encrypted-video rows. For those rows it shows the completion or locked
     * label and may disable the row.
     */
    private var orderLock = false

    /**
     * Empty means the app's own storage directory. Otherwise courseware lives under this path plus
     * AppConstants.sikongCoursewarePath.
     */
    private var usbPath: String = ""

    /**
     * Cleared whenever usbPath changes.
     */
    private var downloadTasks = mutableMapOf<String, DownloadTask>()

    /**
     * 适配器的协程作用域，运行在主线程
     */
    private val adapterScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Holds the one poll that may be waiting. scheduleProgressPoll checks it before launching
     * another.
     */
    private var progressPollJob: Job? = null

    fun setGong(isGong: Boolean) {
        this.isGong = isGong
        // A full redraw is needed because which rows collapse is decided per row inside convert.
        notifyDataSetChanged()
    }

    fun setOnline(online: Int) {
        // No redraw follows, so the new value only shows when rows are next bound.
        mOnline = online
    }

    /** Redraws the row at [position] (the one the host opens). */
    fun selectPosition(position: Int) = notifyItemChanged(position)

    fun setOrderLock(orderLock: Boolean) {
        // Also not followed by a redraw; the lock labels change on the next bind.
        this.orderLock = orderLock
    }

    fun setUsbPath(usbPath: String) {
        this.usbPath = usbPath
        downloadTasks.clear()

        // The redraw matters because convert rebuilds every row's local path from usbPath, so
        // status lookups switch to the new location.
        notifyDataSetChanged()
    }

    /**
     * 取消协程
     */
    fun cancelAdapterScope() {
        // After this, any later launch in the scope is cancelled at once. Progress polling and the
        // file search used when mOnline is 3 stop working, so call it only when the list is
        // finished.
        adapterScope.cancel()
    }

    /**
     * 进度轮询<p>
     * 1秒后刷新一次列表，以获取最新的下载进度
     */
    private fun scheduleProgressPoll() {
        // While one poll waits, calls from other rows being bound do nothing. Many running rows
        // therefore still cause only one refresh per second.
        if (progressPollJob?.isActive == true) return
        // The redraw rebinds rows, and every row still running or pending calls this again.
        // Polling therefore continues while a download is active and stops by itself once none is.
        progressPollJob = adapterScope.launch {
            delay(1000)
            // 轮询到期：主动触发一次 UI 刷新以抓取下载库的最新进度
            notifyDataSetChanged()
        }
    }

    /**
     * 下载状态的回调
     */
    interface OnDownloadListener {
        /**
         * Sent before a play, decrypt or download step begins for a clicked row.
         */
        fun onDownloadStart()
        /**
         * fileSize is in KB, rounded up from the local file length.
         */
        fun onDownloadSuccess(item: CoursewareBean.Record, fileSize: Long)
        fun onDownloadFailed()
        /**
         * Sent when the local file counts as complete although its KB size differs from the
         * record, or when a search found the file elsewhere.
         */
        fun onFileSizeChanged(item: CoursewareBean.Record, fileSize: Long)
        fun onM3u8Accredit(item: CoursewareBean.Record)
        fun onIepfAccredit(item: CoursewareBean.Record)
        /**
         * Sent when the local file measures 0 KB (empty or missing), just before a download is set
         * up.
         */
        fun onEmptyFile(item: CoursewareBean.Record)
        fun onProgressClick(item: CoursewareBean.Record, view: View)
        /**
         * Sent before a download is set up for a file that is not complete.
         */
        fun onDismiss()
    }

    /**
     * The list hosts' listener: besides the row's download events it names what the host does with
     * a row (decrypt a downloaded file, open one online, report the first click, the loading popup);
     * each download event defaults to the host action that answers it.
     */
    interface OnDownLoadListener : OnDownloadListener {
        fun decryptOffline(bean: CoursewareBean.Record, totalSize: Long)
        fun decryptOnline(bean: CoursewareBean.Record, totalSize: Long)
        fun onMoreClick(bean: CoursewareBean.Record, view: View)
        fun firstClick(bean: CoursewareBean.Record)
        fun hideRequestLoading()
        fun showRequestLoading()
        fun playPPT(bean: CoursewareBean.Record)
        fun playM3u8(bean: CoursewareBean.Record)

        /**
         * Each default forwards one download event to one host action. A host implementing only
         * the host methods still reacts to every event: start shows loading, failure hides it,
         * success decrypts online, a size change decrypts offline, and the accredit events play
         * m3u8 or PPT.
         */
        override fun onDownloadStart() = showRequestLoading()
        override fun onDownloadSuccess(item: CoursewareBean.Record, fileSize: Long) = decryptOnline(item, fileSize)
        override fun onDownloadFailed() = hideRequestLoading()
        override fun onFileSizeChanged(item: CoursewareBean.Record, fileSize: Long) = decryptOffline(item, fileSize)
        override fun onM3u8Accredit(item: CoursewareBean.Record) = playM3u8(item)
        override fun onIepfAccredit(item: CoursewareBean.Record) = playPPT(item)
        override fun onEmptyFile(item: CoursewareBean.Record) = firstClick(item)
        override fun onProgressClick(item: CoursewareBean.Record, view: View) = onMoreClick(item, view)
    }

    /**
     * Takes the base interface, so a host may pass either interface.
     */
    fun setOnDownLoadListener(mOnDownLoadListener: OnDownloadListener) {
        this.mOnDownLoadListener = mOnDownLoadListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<EncryptionCoursewareListGroupItemItemBinding>,
        item: CoursewareBean.Record
    ) {
        // The holder is never recycled, so each row keeps its own views and its own click
        // listener, including that listener's click timer.
        holder.setIsRecyclable(false)
        // Bound expressions are applied at once, so they take effect before the manual view
        // changes made below.
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.executePendingBindings()
        holder.dataBinding?.let { binding ->
            val user = UserManager.userData
            // extShow 1 shows the full name. Otherwise every ".iepf" is removed, so
            // "unit1.pdf.iepf" shows as "unit1.pdf".
            var fileName = if (user != null && user.extShow == 1) {
                item.fileName
            } else{
                item.fileName.replace(".iepf", "")
            }
            // For example, serialNumber 3 turns it into "3. unit1.pdf".
            if (item.showSerialNumber) {
                // 添加序号前缀，格式为: 序号. 课件名称
                fileName = "${item.serialNumber}. $fileName";
            }
            binding.fileName.text = fileName
            // authType 0 or 2 shows authDesc, and authType 1 shows the remaining uses, e.g.
            // authCount 5 and decodeTimes 2 give 3. For those types authStatus 0 shows the expired
            // label instead. Any other type shows nothing.
            val residueTimesUsageText = when (item.authType) {
                0, 2 -> {
                    if (item.authStatus == 0) "已失效" else item.authDesc
                }
                1 -> {
                    if (item.authStatus == 0) "已失效" else "剩余次数:" + (item.authCount - item.decodeTimes) + "次"
                }
                else -> ""
            }
            // Builds "size | time" and adds " | label" only when the label is not empty.
            binding.fileSize.text = item.fileSizeStr + " | " + item.authTime + if (TextUtils.isEmpty(
                    residueTimesUsageText
                )
            ) "" else " | $residueTimesUsageText"

            // An empty usbPath uses app storage, and the directory depends on mOnline (13 for 1,
            // otherwise 12). Otherwise the file sits under usbPath plus sikongCoursewarePath.
            val parentDirectory = if(TextUtils.isEmpty(usbPath)){
                FileManager.getPath(if (mOnline == 1) 13 else 12) + "/" + FileUtils.getDirectoryName(12)
            } else {
                usbPath + AppConstants.sikongCoursewarePath
            }
            // The local name is fileId followed by firstFileName. The path is reset on every bind,
            // replacing any path set by an earlier click.
            val localFileName = item.fileId + item.firstFileName
            item.localFilePath = File(parentDirectory, localFileName).absolutePath
            val tempHashLayoutParams = binding.itemView.layoutParams
            // Collapsed rows are hidden. At position 0 a collapsed row keeps a height of 1 and
            // full width, and at other positions it becomes 0 by 0. The params are reassigned
            // below so the new size is laid out.
            if (isGong && File(item.localFilePath).exists()) {
                binding.itemView.visibility = View.GONE
                if (holder.layoutPosition != 0) {
                    tempHashLayoutParams.width = 0
                    tempHashLayoutParams.height = 0
                } else {
                    tempHashLayoutParams.height = 1
                    tempHashLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                binding.itemView.visibility = View.VISIBLE
                tempHashLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tempHashLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.itemView.layoutParams = tempHashLayoutParams

            // The name without ".iepf" decides below which media handling applies.
            val filename = item.fileName.replace(".iepf", "")
            // The flag bookkeeping is skipped only when mOnline is not 0 and the name both ends
            // with ".m3u8" and counts as encrypted audio.
            if (mOnline == 0 || !filename.endsWith(".m3u8") || !FileUtils.isEncryptedAudio(filename)) {
                // A local file that exists marks the record as updated (flag 2) on the server
                // through updateState and locally. Because the flag then stays 2, the request goes
                // out once per record until the flag changes.
                if (item.updateFlag != 2 && File(item.localFilePath).exists()) {
                    val params: MutableMap<String?, Any?> = HashMap()
                    params["accreditId"] = item.accreditId
                    params["updateFlag"] = 2 //更新状态
                    val requestBody = params.toJson()
                    App.appViewModel.updateState(requestBody)
                    item.updateFlag = 2
                }
                // A missing file resets the flag to 0 unless it is 1, so a pending update keeps
                // showing.
                if (!File(item.localFilePath).exists() && item.updateFlag != 1) {
                    item.updateFlag = 0
                }
            }

            // Flag 0 shows the download icon, with no icon when mOnline is 1 or for encrypted
            // audio. Flag 1 shows the update text, or the dot when mOnline is 1. Flag 2 hides the
            // button.
            when (item.updateFlag) {
                0 -> {
                    binding.pointView.visibility = View.GONE

                    binding.download.text = ""
                    binding.download.setCompoundDrawablesWithIntrinsicBounds(
                        if(mOnline==1) null else AppCompatResources.getDrawable(
                            context,
                            com.garlator.lib_base.R.drawable.icon_encryption_download
                        ), null, null, null)
                    if(FileUtils.isEncryptedAudio(filename)) {
                        binding.download.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                }
                1 -> {
                    if(mOnline!=1){
                        binding.download.text = "更新"
                        binding.download.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }else{
                        binding.pointView.visibility = View.VISIBLE
                    }

                }
                2 -> {
                    binding.pointView.visibility = View.GONE

                    binding.download.text = ""
                    binding.download.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.download.visibility = View.GONE
                }
            }
            // Expired rows are disabled and faded, and their local copy is deleted on a pool
            // thread. Only when mOnline is 0 does the delete run without first checking all-files
            // access. After a delete the redraw rebinds the row, and because the file is then gone
            // no second delete runs.
            when (item.authStatus) {
                0 -> {
                    binding.itemView.isEnabled = false
                    binding.itemView.alpha = 0.5f
                    binding.fileSize.visibility = View.VISIBLE

                    binding.progressContainer.visibility = View.GONE
                    binding.download.visibility = View.GONE
                    if(mOnline==0){
                        ThreadPoolManager.getInstance().submit(Runnable {
                            try {
                                val file: File = File(item.localFilePath)
                                if (file.exists()) {
                                    if (file.delete()) {
                                        ThreadUtils.runOnUiThread { notifyDataSetChanged() }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
                    }else{
                        if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")){
                            ThreadPoolManager.getInstance().submit(Runnable {
                                try {
                                    val file: File = File(item.localFilePath)
                                    if (file.exists()) {
                                        if (file.delete()) {
                                            ThreadUtils.runOnUiThread { notifyDataSetChanged() }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            })
                        }
                    }
                }
                // Authorized rows are active. The download button hides only when a local file
                // exists and mOnline is 0.
                1 -> {
                    binding.itemView.isEnabled = true
                    binding.itemView.alpha = 1f
                    if(File(item.localFilePath).exists() && mOnline == 0){
                        binding.download.visibility = View.GONE
                    } else {
                        binding.download.visibility = View.VISIBLE
                    }

                }
            }
            // When mOnline is 1, download controls are hidden whatever the blocks above set.
            if(mOnline == 1){
                binding.progressContainer.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.fileSize.visibility = View.VISIBLE
            }
            //课件路径可能含空格所以转义
            val filePath =    item.filePath.replace(" ", "%20")
            //获取下载状态
            if (mOnline != 3) {
                // Looks up status by url, parent folder and file name, the same keys the tasks are
                // built with, so it finds a task started earlier for this row.
                val status = StatusUtil.getStatus(filePath,File(item.localFilePath).parentFile.absolutePath, File(item.localFilePath).name)
                // COMPLETED fills the bar and shows the size. RUNNING or PENDING shows the
                // progress views and schedules a poll. Any other status shows the size.
                if (status === StatusUtil.Status.COMPLETED) {
                    item.progress = binding.progressBar.max
                    item.notifyChange()
                    binding.downloadIng.visibility = View.GONE

                    binding.download.visibility = View.GONE
                    binding.progressContainer.visibility = View.GONE
                    binding.fileSize.visibility = View.VISIBLE

                } else if (status !== StatusUtil.Status.RUNNING && status !== StatusUtil.Status.PENDING) {
                    binding.downloadIng.visibility = View.GONE
                    if(mOnline != 1) {
                        binding.progressContainer.visibility = View.GONE
                        binding.fileSize.visibility = View.VISIBLE
                    }
                } else { //当前任务正在被下载中
                    binding.download.visibility = View.GONE
                    if(mOnline != 1) {
                        binding.downloadIng.visibility = View.VISIBLE
                        binding.progressContainer.visibility = View.VISIBLE
                        binding.fileSize.visibility = View.GONE
                    }
                    // This call is what keeps the list refreshing while the download is active.
                    scheduleProgressPoll()
                }
                //获取上次的下载进度
                val info = StatusUtil.getCurrentInfo(
                    filePath,
                    File(item.localFilePath).parentFile.absolutePath,
                    File(item.localFilePath).name
                )
                // info is null when no progress record exists for this file, and then the stored
                // progress is left unchanged.
                if (info != null) {
                    val currentStatus = StatusUtil.getStatus(
                        filePath,
                        File(item.localFilePath).parentFile.absolutePath,
                        File(item.localFilePath).name
                    )
                    // For example, 512 of 2048 bytes gives 0.25. A totalLength of 0 gives NaN or
                    // infinity, and NaN becomes 0 when converted below.
                    val progress = info.totalOffset.toFloat() / info.totalLength.toFloat()
                    //判断如果已经下载完成，改变UI状态。
                    if (currentStatus === StatusUtil.Status.COMPLETED) {
                        item.progress = binding.progressBar.max
                        item.notifyChange()

                        binding.downloadIng.visibility = View.GONE

                        binding.download.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.fileSize.visibility = View.VISIBLE

                        binding.progressContainer.visibility = View.GONE
                    } else if (currentStatus !== StatusUtil.Status.RUNNING &&
                        currentStatus !== StatusUtil.Status.PENDING
                    ) {
                        binding.downloadIng.visibility = View.GONE
                        if(mOnline != 1) {
                            binding.progressBar.visibility = View.GONE
                            binding.fileSize.visibility = View.VISIBLE
                            binding.progressContainer.visibility = View.GONE
                        }
                        //重试机制：按失败次数、网络状态和存储空间判断是否重新下载
                        if (item.failuresNumbers <= 3 && NetworkStateChecker.isNetworkAvailable(context) && StorageChecker.isEnoughSpace(context) == false){
                            // 重试次数+1
                            item.failuresNumbers = item.failuresNumbers + 1
                            // Only a partly done download (1 to 99 percent) is rebuilt: 0.25 gives
                            // 25 and qualifies, while 0 or 100 does not. failuresNumbers rises on
                            // every pass through this block, so once it passes 3 no task is built
                            // here.
                            val progressTemp = (progress * 100).toInt()
                            if (progressTemp in 1..99) {
                                // Uses the same url, folder and name as the status lookup, so it
                                // resumes the same record. setPassIfAlreadyCompleted lets an
                                // already finished file end without downloading again.
                                val task =
                                    DownloadTask.Builder(
                                        filePath,
                                        File(item.localFilePath).parentFile
                                    )
                                        .setFilename(File(item.localFilePath).name)
                                        .setReadBufferSize(16)
                                        .setConnectionCount(2)
                                        .setAutoCallbackToUIThread(false)
                                        .setHeaderMapFields(mapOf("User-Agent" to listOf("pan.baidu.com")))
                                        .setPassIfAlreadyCompleted(true)
                                        .build()
                                // Passes this row's views to the callbacks, so the row changes as
                                // the task reports.
                                initDownloadTask(
                                    task!!,
                                    item,
                                    binding.progressContainer,
                                    binding.download,
                                    binding.downloadIng,
                                    binding.fileName,
                                    binding.fileSize
                                )
                            }
                        }
                    } else { //当前任务正在被下载中
                        binding.download.visibility = View.GONE
                        if(mOnline != 1) {
                            binding.downloadIng.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.VISIBLE
                            binding.progressContainer.visibility = View.VISIBLE
                            binding.fileSize.visibility = View.GONE
                        }
                    }
                    // Runs after every branch, so the stored percent ends as the offset ratio and
                    // replaces the max set in the completed case.
                    item.progress = (progress * 100).toInt()

                    item.notifyChange()
                }
            }
            // 防抖点击：500ms 内的重复点击不处理
            binding.itemView.setOnClickListener(object : View.OnClickListener {
                // Kept per listener object and starting at 0, so the first click always passes.
                var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val now = System.currentTimeMillis()
                    val diff = now - lastClickTime
                    // Reset even for ignored clicks, so taps under 500 ms apart keep being ignored
                    // until the user pauses.
                    lastClickTime = System.currentTimeMillis()
                    if (diff < 500) {
                        return
                    }

                    // 判断iepf是否是加密的音视频文件
                    val filename = filePath.replace(".iepf", "")
                    // Decides below whether the storage check applies to this click.
                    val isEncrypedVideo =
                        FileUtils.isEncryptedMedia(filename) || FileUtils.isEncryptedAudio(filename)
                    if ((StorageChecker.isEnoughSpace(this@OrdinaryCoursewareListAdapter.context) == true && !filePath.endsWith(".m3u8")) && !isEncrypedVideo) {
                        Toaster.show("手机存储空间不足，请清理后再试")
                    } else {
                        // Checks run in order: expiry first, then m3u8, then encrypted media or
                        // audio, then the mOnline value.
                        if (item.authStatus == 0) {
                            Toaster.show("文件已失效，可联系授权人延长授权")
                        } else if (filePath.endsWith(".m3u8")) { // M3U8类型课件
                            // An m3u8 click marks the record as updated on the server and locally
                            // and hides the dot. It then signals a start and hands the record to
                            // onM3u8Accredit, which plays m3u8 by default.
                            val params: MutableMap<String?, Any?> = HashMap()
                            params["accreditId"] = item.accreditId
                            params["updateFlag"] = 2 //更新状态
                            val requestBody =
                                params.toJson()
                            App.appViewModel.updateState(requestBody)
                            item.updateFlag = 2
                            binding.pointView.visibility = View.GONE
                            mOnDownLoadListener?.onDownloadStart()
                            mOnDownLoadListener?.onM3u8Accredit(item)
                        } else if (FileUtils.isEncryptedMedia(filePath.replace(".iepf", "")) || FileUtils.isEncryptedAudio(filePath.replace(".iepf", ""))) {
                            //加密音频或者视频文件
                            val params: MutableMap<String?, Any?> = HashMap()
                            params["accreditId"] = item.accreditId
                            params["updateFlag"] = 2 //更新状态
                            val requestBody =
                                params.toJson()
                            App.appViewModel.updateState(requestBody)
                            item.updateFlag = 2
                            binding.pointView.visibility = View.GONE

                            // Unlike the m3u8 case, no start signal is sent before handing the
                            // record over.
                            mOnDownLoadListener?.onIepfAccredit(item)
                        } else {
                            // When mOnline is 3 nothing is downloaded. After all-files access is
                            // granted, MediaStore is searched for files matching fileId on an IO
                            // thread, and the result is handled on the main thread.
                            if (mOnline == 3) {
                                XXPermissions.with(context)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(
                                        PermissionInterceptor(
                                            "文件所有访问权限: 用于课件文件操作和写入的功能"
                                        ),
                                    )
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            granted: Boolean
                                        ) {
                                            // If access is not granted, the click does nothing
                                            // further.
                                            if (granted){
                                                // 使用 IO 线程进行查询
                                                adapterScope.launch(Dispatchers.IO) {
                                                    val filePathList = MediaStoreFileSearcher.searchIepfFiles(
                                                        context,
                                                        item.fileId
                                                    )

                                                    // 在主线程更新 UI
                                                    launch(Dispatchers.Main) {
                                                        // 文件如果存在，就不弹窗了，直接开始解析
                                                        val fileSize = ceil(File(filePathList.firstOrNull() ?: item.localFilePath).length() / 1024.0)
                                                            .toLong()
                                                        // The size is taken before this check from the first
                                                        // match or the local path. For example, 1500 bytes
                                                        // gives ceil(1.46) = 2 KB, and a missing file gives
                                                        // 0.
                                                        if (filePathList.isEmpty()) {
                                                            // With no match, a one-button dialog tells the user
                                                            // to fetch the file manually.
                                                            val commonDialog: CommonDialog = CommonDialog(context)
                                                            commonDialog.setConfirmColor(
                                                                context.getResources().getColor(com.garlator.lib_base.R.color._16ADFF, context.getTheme())
                                                            )
                                                            commonDialog.setConfirmText("好的")
                                                            commonDialog.setCheckboxVisible(false)
                                                            commonDialog.setTitle("提示")
                                                            commonDialog.setContentText("课件需手动下载，点击页面右上角，前往百度网盘获取。")
                                                            commonDialog.setCancelVisible(false)
                                                            commonDialog.setOnDialogClickListener(object : OnDialogClickListener {
                                                                override fun setOnSubmitClickListener() {
                                                                    commonDialog.dismiss()
                                                                }
                                                            })
                                                            commonDialog.show()
                                                        } else {
                                                            // 开始解密文件
                                                            mOnDownLoadListener?.onDownloadStart()
                                                            // 记录下已经存在的文件，接下来跳过下载任务
                                                            item.localFilePath = filePathList[0]
                                                            // The found path replaces localFilePath until the
                                                            // next bind resets it.
                                                            mOnDownLoadListener?.onFileSizeChanged(
                                                                item,
                                                                fileSize
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    })
                            } else if (mOnline != 1) {
                                // Values other than 1 and 3 need all-files access before the
                                // download check. When mOnline is 1 the same check runs without
                                // asking.
                                XXPermissions.with(context)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(
                                        PermissionInterceptor(
                                            "文件所有访问权限: 用于课件文件操作和写入的功能"
                                        ),
                                    )
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            granted: Boolean
                                        ) {
                                            if (!granted) return
                                            // Built with the row's url, folder and name, so the
                                            // status calls below see the same task as the row's
                                            // lookup.
                                            val task =
                                                DownloadTask.Builder(
                                                    filePath,
                                                    File(item.localFilePath).parentFile
                                                )
                                                    .setFilename(File(item.localFilePath).name)
                                                    .setReadBufferSize(16)
                                                    .setConnectionCount(2)
                                                    .setAutoCallbackToUIThread(false)
                                                    .setHeaderMapFields(mapOf("User-Agent" to listOf("pan.baidu.com")))
                                                    .setPassIfAlreadyCompleted(true)
                                                    .build()
                                            //不在下载中或等待下载时才处理
                                            if (StatusUtil.getStatus(task) !== StatusUtil.Status.RUNNING && StatusUtil.getStatus(task) !== StatusUtil.Status.PENDING
                                            ) {
                                                // A task already running or pending makes the click
                                                // do nothing.
                                                mOnDownLoadListener?.onDownloadStart()
                                                try {
                                                    //文件的大小以kb为单位，与课件记录的大小比对
                                                    val fileSize =
                                                        ceil(File(item.localFilePath).length() / 1024.0)
                                                            .toLong()
                                                    // Sizes are compared in KB, the record's fileSize
                                                    // against ceil(bytes / 1024). For example, 2048
                                                    // bytes is 2 KB and matches a record of 2.
                                                    if (fileSize != item.fileSize) {
                                                        // A size mismatch on a task okdownload reports as
                                                        // COMPLETED still counts as a whole file.
                                                        if (StatusUtil.getStatus(task) === StatusUtil.Status.COMPLETED) {
                                                            //文件是完整的，不需要下载
                                                            mOnDownLoadListener?.onFileSizeChanged(item,fileSize)
                                                        } else {
                                                            // Otherwise loading is dismissed, a 0 KB file is
                                                            // reported as empty, and callbacks are attached for
                                                            // a download.
                                                            mOnDownLoadListener?.onDismiss()
                                                            if (fileSize <= 0) {
                                                                mOnDownLoadListener?.onEmptyFile(item)
                                                            }
                                                            //如果没有下载完成，设置下载的UI状态
                                                            initDownloadTask(
                                                                task!!,
                                                                item,
                                                                binding.progressContainer,
                                                                binding.download,
                                                                binding.downloadIng,
                                                                binding.fileName,
                                                                holder.dataBinding!!.fileSize
                                                            )
                                                        }
                                                    } else {
                                                        //文件已经下载完整
                                                        mOnDownLoadListener?.onDownloadSuccess(item,fileSize)

                                                        // On a size match, success and size-changed are both
                                                        // sent with the same KB size.
                                                        mOnDownLoadListener?.onFileSizeChanged(item,fileSize)
                                                    }
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }
                                    })
                            } else {
                                // When mOnline is 1, this runs the same check without an access
                                // request.
                                val task =
                                    DownloadTask.Builder(
                                        filePath,
                                        File(item.localFilePath).parentFile
                                    )
                                        .setFilename(File(item.localFilePath).name)
                                        .setReadBufferSize(16)
                                        .setConnectionCount(2)
                                        .setAutoCallbackToUIThread(false)
                                        .setHeaderMapFields(mapOf("User-Agent" to listOf("pan.baidu.com")))
                                        .setPassIfAlreadyCompleted(true)
                                        .build()
                                //不在下载中或等待下载时才处理
                                if (StatusUtil.getStatus(task) !== StatusUtil.Status.RUNNING && StatusUtil.getStatus(task) !== StatusUtil.Status.PENDING
                                ) {
                                    mOnDownLoadListener?.onDownloadStart()
                                    try {
                                        //文件的大小以kb为单位，与课件记录的大小比对
                                        val fileSize =
                                            ceil(File(item.localFilePath).length() / 1024.0)
                                                .toLong()
                                        // Same KB comparison as above: ceil(bytes / 1024) against
                                        // the record's fileSize.
                                        if (fileSize != item.fileSize) {
                                            if (StatusUtil.getStatus(task) === StatusUtil.Status.COMPLETED) {
                                                //文件是完整的，不需要下载
                                                mOnDownLoadListener?.onFileSizeChanged(item,fileSize)
                                            } else {
                                                // An incomplete file dismisses loading and sets up a
                                                // download, reporting it as empty first when it
                                                // measures 0 KB.
                                                mOnDownLoadListener?.onDismiss()
                                                if (fileSize <= 0) {
                                                    mOnDownLoadListener?.onEmptyFile(item)
                                                }
                                                //如果没有下载完成，设置下载的UI状态
                                                initDownloadTask(
                                                    task!!,
                                                    item,
                                                    binding.progressContainer,
                                                    binding.download,
                                                    binding.downloadIng,
                                                    binding.fileName,
                                                    holder.dataBinding!!.fileSize
                                                )
                                            }
                                        } else {
                                            //文件已经下载完整
                                            mOnDownLoadListener?.onDownloadSuccess(item,fileSize)

                                            mOnDownLoadListener?.onFileSizeChanged(item,fileSize)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            })



            // Runs after the status blocks, so encrypted media or audio rows and rows with mOnline
            // 3 always end with the size shown and no bar or download button.
            if (FileUtils.isEncryptedMedia(filePath.replace(".iepf", "")) || FileUtils.isEncryptedAudio(filePath.replace(".iepf", "")) ||
                mOnline==3) {
                binding.progressBar.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.fileSize.visibility = View.VISIBLE
            }

            // Runs last, so for m3u8 and encrypted-video rows it overrides the enabled state set
            // from authStatus.
            if(orderLock&&(filePath.endsWith(".m3u8")||FileUtils.isEncryptedVideo(filePath.replace(".iepf", "")))){
                binding.progressCompleteText.visibility=View.VISIBLE
                // orderLock 0 shows the completion percent from process and keeps the row enabled
                // only when authStatus is 1. Any other value shows the locked label and disables
                // the row.
                if(item.orderLock==0){
                    binding.progressCompleteText.text="已完成" + item.process + "%"
                    if(item.authStatus==1){
                        binding.itemView.isEnabled = true
                        binding.itemView.alpha = 1f
                    }else{
                        binding.itemView.isEnabled = false
                        binding.itemView.alpha = 0.5f
                    }
                }else{
                    binding.progressCompleteText.text="完成上一节解锁"
                    binding.itemView.isEnabled = false
                    binding.itemView.alpha = 0.5f
                }
            }else{
                binding.progressCompleteText.visibility=View.GONE
            }
        }
    }


    /**
     * Attaches callbacks to the task that drive the passed views directly instead of the holder's,
     * and update the record's progress, the MD5 table and the listener.
     */
    fun initDownloadTask(
        task: DownloadTask,
        item: CoursewareBean.Record,
        progressContainer: View,
        iconDownload: TextView,
        downloadIng: TextView,
        fileName: TextView,
        fileSize: TextView
    ) {
        // Captured by the callbacks: onInfoValid sets it and onProgress divides by it. A progress
        // event arriving before info sees 0.
        var totalLength: Long = 0
        var url: String = ""
        task.bindDownloadCallbacks(
            onComplete = { task, cause, realCause, taskSpeed ->
                if (cause == EndCause.COMPLETED) {
                    // 完成下载，使用IO线程来操作文件和数据库
                    iconDownload.visibility = View.GONE
                    downloadIng.visibility = View.GONE
                    progressContainer.visibility = View.GONE
                    fileSize.visibility = View.VISIBLE

                    // The MD5 of the downloaded file is stored on a pool thread, and the UI work
                    // is posted afterwards. The listener therefore runs only after the insert.
                    ThreadPoolManager.getInstance().submit(Runnable {
                        App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
                            .insert(
                                CoursewareLocalFileMd5Info(
                                    item.fileId, KeyDeriver.fileMd5(
                                        item.localFilePath
                                    )
                                )
                            )
                        // 更新UI
                        ThreadUtils.runOnUiThread(Runnable {
                            // For example, a 5000-byte file reports ceil(4.88) = 5 KB.
                            val fileSize: Long = ceil(File(item.localFilePath).length() / 1024.0).toLong()
                            mOnDownLoadListener?.onDownloadSuccess(item, fileSize)
                            if(mOnline != 1) {
                                Toaster.show(item.fileName + "下载完成")
                            }
                            notifyDataSetChanged()
                            // The tag is cleared and the task cancelled only after the listener
                            // and redraw have run.
                            task.setTag(null)
                            task.cancel()
                        })
                    })
                } else if (cause == EndCause.SAME_TASK_BUSY || cause == EndCause.FILE_BUSY) {
                    //正在下载中
                } else {
                    // Any end other than complete or busy removes the file's MD5 record, including
                    // a cancel.
                    ThreadPoolManager.getInstance().submit(Runnable {
                        val coursewareLocalFileMd5Info =
                            App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
                                .queryMd5Info(item.fileId)
                        if (coursewareLocalFileMd5Info != null) {
                            App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
                                .delete(coursewareLocalFileMd5Info)
                        }
                    })
                    // A cancel ends silently. Other causes hide the views, redraw, report failure
                    // and show a toast.
                    if (cause != EndCause.CANCELED) {
                        //一律按失败处理
                        iconDownload.visibility = View.GONE
                        downloadIng.visibility = View.GONE
                        progressContainer.visibility = View.GONE
                        fileSize.visibility = View.VISIBLE

                        task.cancel()
                        notifyDataSetChanged()
                        mOnDownLoadListener?.onDownloadFailed()
                        // If the JSON of realCause contains either text, the storage-space message
                        // is shown. Otherwise the raw JSON is shown.
                        if (!realCause.toJson()
                                .contains("No space left on device") && !realCause.toJson()
                                .contains("Create parent folder failed!")
                        ) {
                            Toaster.showLong(
                                realCause.toJson()
                            )
                        } else {
                            Toaster.showLong(
                                "存储空间不足，请清理存储空间后重试"
                            )
                        }
                    }
                }
            },
            onInfoValid = { _, info, _, _ ->
                url = info.url
                totalLength = info.totalLength
                //偏移量默认是0
                val progress = info.totalOffset.toFloat() / info.totalLength
                item.progress = (progress * 100f).toInt()
                item.notifyChange()
            },
            onProgress = { task, currentOffset, taskSpeed ->
                // 在主线程更新进度
                val totalLenght = totalLength
                Log.d("totalLength", "convert: $totalLenght")
                val progress = currentOffset.toFloat() / totalLenght.toFloat()
                item.progress = (progress * 100f).toInt()
                item.notifyChange()
                if(mOnline != 1) {
                    // Shown on every progress event unless mOnline is 1. The download icon is
                    // hidden whatever mOnline is.
                    progressContainer.visibility = View.VISIBLE
                    downloadIng.visibility = View.VISIBLE
                    fileSize.visibility = View.GONE
                }
                iconDownload.visibility = View.GONE
            },
            onStatus = { _, _, responseCode, _ ->
                // 响应码为31360时，清除本地的MD5记录和文件，提示重新下载
                if (responseCode == 31360){
                    // On a pool thread it deletes the MD5 row, deletes the file, posts a toast and
                    // redraw, and then clears the stored download URL for this fileId.
                    ThreadPoolManager.getInstance().submit(Runnable {
                        val coursewareLocalFileMd5Info =
                            App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
                                .queryMd5Info(item.fileId)
                        if (coursewareLocalFileMd5Info != null) {
                            App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
                                .delete(coursewareLocalFileMd5Info)
                        }

                        //删除文件
                        FolderUtil.deleteFile(
                            context,
                            item.localFilePath
                        )

                        ThreadUtils.runOnUiThread {
                            Toaster.show("课件已损坏或课件已更新，请重新下载")
                            // The redraw rebinds the row, which now finds no file and falls back
                            // to its not-downloaded state.
                            notifyDataSetChanged()
                        }

                        //清除本地下载链接
                        UserManager.setFileDownloadUrl(item.fileId, "")
                    })
                }
            },
        )
    }
}
