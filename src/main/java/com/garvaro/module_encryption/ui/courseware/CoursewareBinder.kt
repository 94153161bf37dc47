/*
 * Binds the two row types of a collapsible courseware list: directory headers and the courseware
 * records beneath them. For a record it derives the shown name and authorization text, builds the
 * local file path, and reconciles the update flag with the file on disk. It then reads okdownload
 * status to set the progress views and, under some conditions, resume a partial download. Most
 * decisions read state owned by the fragment (onlineState, usbPath, isGong, isOrderLock) and write
 * back into the bean (localFilePath, updateFlag, progress, failuresNumbers), which the click
 * listener and download callbacks then use. Later blocks override visibility set by earlier ones,
 * so the order of the steps decides what a row finally shows.
 */
package com.garvaro.module_encryption.ui.courseware

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.StorageChecker
import app.util.ThreadPoolManager
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemBinding
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemItem1Binding
import com.drake.brv.BindingAdapter
import java.io.File
import com.hjq.permissions.XXPermissions

/**
 * Used as the adapter's bind callback. The fragment supplies shared list state and download
 * helpers, and the adapter is passed to the background delete tasks.
 */
class CoursewareBinder(
    private val fragment: GroupCoursewareListFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Runs on every bind of a possibly recycled holder, which is why the visibility branches below
     * set visibility, width and height explicitly in each case.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.encryption_courseware_list_group_item -> {
                // 复用已有的 ViewBinding，否则通过反射绑定
                val binding = if (holder.viewBinding == null) {
                    // bind(View) is a static method on the generated binding class, so it is
                    // invoked with a null receiver and the result is cached on the holder for
                    // later binds.
                    val viewBinding = EncryptionCoursewareListGroupItemBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as EncryptionCoursewareListGroupItemBinding
                    holder.viewBinding = viewBinding
                    viewBinding
                } else {
                    holder.viewBinding as EncryptionCoursewareListGroupItemBinding
                }
                val item = holder.getModel<DirectoryTreeListBean>()
                // A missing or non-numeric courseCount counts as 0, which leaves the tail empty; a
                // count of 5 gives "（5）".
                val courseCount = item.courseCount?.toIntOrNull() ?: 0
                // Collapsed headers clip the title to one line; expanded ones allow two.
                binding.titleView.maxLines = if (!item.itemExpand) 1 else 2
                binding.titleView.setBaseText(item.directoryName ?: "")
                binding.titleView.setTailText(if (courseCount > 0) "（$courseCount）" else "")
            }

            R.layout.encryption_courseware_list_group_item_item_1 -> {
                // 复用已有的 ViewBinding，否则通过反射绑定
                val binding = if (holder.viewBinding == null) {
                    val viewBinding = EncryptionCoursewareListGroupItemItem1Binding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as EncryptionCoursewareListGroupItemItem1Binding
                    holder.viewBinding = viewBinding
                    viewBinding
                } else {
                    holder.viewBinding as EncryptionCoursewareListGroupItemItem1Binding
                }
                val coursewareBean = holder.getModel<CoursewareBean.Record>()

                val user = UserManager.userData
                // Unless extShow is 1, every ".iepf" occurrence is removed from the shown name, so
                // "lesson.mp4.iepf" becomes "lesson.mp4".
                val fileName = if (user?.extShow == 1) {
                    coursewareBean.fileName
                } else {
                    coursewareBean.fileName.replace(".iepf", "")
                }
                // With serial numbers on, record 3 reads "3. lesson.mp4"; the numbers come from
                // the 1-based numbering done when a page is loaded.
                binding.fileName.text = if (coursewareBean.showSerialNumber) {
                    "${coursewareBean.serialNumber}. $fileName"
                } else {
                    fileName
                }

                // authType 1 shows the remaining uses as authCount minus decodeTimes, so 10 and 3
                // give "剩余次数:7次". Types 0 and 2 show authDesc. Any of these types shows "已失效" when
                // authStatus is 0, and unknown types show nothing.
                val sizeValue = when (coursewareBean.authType) {
                    0 -> {
                        if (coursewareBean.authStatus != 0) coursewareBean.authDesc else "已失效"
                    }

                    1 -> {
                        if (coursewareBean.authStatus != 0) {
                            "剩余次数:" + (coursewareBean.authCount - coursewareBean.decodeTimes) + "次"
                        } else {
                            "已失效"
                        }
                    }

                    2 -> {
                        if (coursewareBean.authStatus != 0) coursewareBean.authDesc else "已失效"
                    }

                    else -> {
                        ""
                    }
                }
                // An empty sizeValue drops the third segment, leaving only "size | authTime".
                binding.fileSize.text = coursewareBean.fileSizeStr + " | " + coursewareBean.authTime + if (TextUtils.isEmpty(
                        sizeValue
                    )
                ) "" else " | $sizeValue"

                // The folder is a storage path chosen by onlineState or, when a USB path is set,
                // that path plus the courseware subfolder. The file name is fileId followed by
                // firstFileName, so "17" and "a.mp4" give "17a.mp4". Later existence checks,
                // status lookups and the click listener all use this path.
                coursewareBean.localFilePath = File(
                    if (TextUtils.isEmpty(fragment.usbPath)) {
                        FileManager.getPath(if (fragment.onlineState != 1) 12 else 13) + "/" + FileUtils.getFolderName(
                            12
                        )
                    } else {
                        fragment.usbPath + AppConstants.sikongCoursewarePath
                    }, coursewareBean.fileId + coursewareBean.firstFileName
                ).absolutePath

                val layoutParams: ViewGroup.LayoutParams = binding.itemView.layoutParams
                // In isGong mode, rows whose file already exists are hidden. Position 0 keeps
                // height 1 and width -1 (MATCH_PARENT) instead of zero.
                if (fragment.isGong()) {
                    val file = File(coursewareBean.localFilePath)
                    if (file.exists()) {
                        binding.itemView.visibility = View.GONE
                        layoutParams.height = if (holder.layoutPosition != 0) 0 else 1
                        layoutParams.width = if (holder.layoutPosition != 0) 0 else -1
                    } else {
                        binding.itemView.visibility = View.VISIBLE
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                } else {
                    binding.itemView.visibility = View.VISIBLE
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.itemView.layoutParams = layoutParams

                val fileNameDecode = coursewareBean.fileName.replace(".iepf", "")
                // The update check is skipped only when onlineState is non-zero and the decoded
                // name is an m3u8 that FileUtils treats as encrypted audio.
                if (fragment.onlineState != 0 && fileNameDecode.contains(".m3u8") && FileUtils.isEncryptedAudio(
                        fileNameDecode
                    )
                ) {
                    // 此类文件不检查更新
                } else {
                    // A file on disk for a record not yet marked 2 is treated as a finished
                    // update. The state is sent to the app view model as JSON with accreditId and
                    // flag 2, and the bean is marked 2 so the report is not sent again on the next
                    // bind.
                    if (coursewareBean.updateFlag != 2) { //非，已更新
                        if(File(coursewareBean.localFilePath).exists()){ //文件存在，升级成功
                            val map: MutableMap<String, Any> = HashMap()
                            map["accreditId"] = coursewareBean.accreditId
                            map["updateFlag"] = 2
                            App.appViewModel.updateState(map.toJson())
                            coursewareBean.updateFlag = 2
                        }
                    }

                    // A missing file resets the flag to 0 unless it is 1. A record marked 2 whose
                    // file was deleted goes back to 0, while a pending update (1) stays pending.
                    if (!File(coursewareBean.localFilePath).exists() && coursewareBean.updateFlag != 1) {
                        coursewareBean.updateFlag = 0
                    }
                }

                // Flag 0 shows the download icon only when onlineState is 0. Flag 1 shows the
                // point view when onlineState is 1 and the "更新" label otherwise. Flag 2 hides the
                // download view. Other values leave these views as they were.
                when (coursewareBean.updateFlag) {
                    0 -> { //未更新
                        binding.pointView.visibility = View.GONE
                        binding.download.text = ""
                        val drawableLeft = if (fragment.onlineState == 0) {
                            AppCompatResources.getDrawable(
                                holder.context, com.garlator.lib_base.R.drawable.icon_encryption_download
                            )
                        } else {
                            null
                        }
                        binding.download.setCompoundDrawablesWithIntrinsicBounds(
                            drawableLeft, null, null, null
                        )
                    }

                    1 -> { //更新
                        if (fragment.onlineState == 1) {
                            binding.pointView.visibility = View.VISIBLE
                        } else {
                            binding.download.text = "更新"
                            binding.download.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                        }
                    }

                    2 -> { //已更新
                        binding.pointView.visibility = View.GONE
                        binding.download.text = ""
                        binding.download.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        binding.download.visibility = View.GONE
                    }
                }

                // For any onlineState other than 0, the progress and download views are hidden and
                // the size is shown, whatever the flag block set.
                if (fragment.onlineState != 0) {
                    binding.progressContainer.visibility = View.GONE
                    binding.download.visibility = View.GONE
                    binding.fileSize.visibility = View.VISIBLE //文件大小
                }

                // ---------------------- StatusUtil
                var url = coursewareBean.filePath
                // Spaces are encoded so that the lookup uses the same URL that the resumed task
                // below and the click listener receive.
                url = url.replace(" ", "%20")
                // The whole status pass is skipped when onlineState is 3.
                if (fragment.onlineState != 3) {
                    // okdownload finds the task by URL, parent directory and file name, so all
                    // three must match the values used when the task was created.
                    val currentStatus = StatusUtil.getStatus(
                        url,
                        File(coursewareBean.localFilePath).parentFile!!.absolutePath,
                        File(coursewareBean.localFilePath).name
                    )
                    // A completed download sets progress to the bar's maximum and notifies
                    // observers of the bean.
                    if (currentStatus == StatusUtil.Status.COMPLETED) {
                        coursewareBean.progress = binding.progressBar.max
                        coursewareBean.notifyChange()
                        //更新完成
                        binding.downloadIng.visibility = View.GONE
                        binding.download.visibility = View.GONE
                        binding.progressContainer.visibility = View.GONE
                        binding.fileSize.visibility = View.VISIBLE //文件大小
                    } else {
                        // Running or pending tasks are handed to the fragment to follow their
                        // progress; the progress views appear only when onlineState is 0.
                        if (currentStatus == StatusUtil.Status.RUNNING || currentStatus == StatusUtil.Status.PENDING) {
                            //下载中
                            binding.download.visibility = View.GONE
                            fragment.watchRunningProgress(coursewareBean, url)
                            if (fragment.onlineState == 0) {
                                binding.downloadIng.visibility = View.VISIBLE
                                binding.progressContainer.visibility = View.VISIBLE
                                binding.fileSize.visibility = View.GONE //文件大小
                            }
                        } else {
                            //下载出错
                            binding.downloadIng.visibility = View.GONE
                            if (fragment.onlineState == 0) {
                                binding.progressContainer.visibility = View.GONE
                                binding.fileSize.visibility = View.VISIBLE //文件大小
                            }
                        }
                    }

                    // This pass runs only when the info lookup returns a non-null task. It
                    // re-reads the status and derives progress as totalOffset / totalLength. For
                    // example, 0.42 becomes 42.
                    val task = StatusUtil.getCurrentInfo(
                        url, File(coursewareBean.localFilePath).parentFile!!.absolutePath,
                        File(coursewareBean.localFilePath).name
                    )
                    if (task != null) {
                        val status = StatusUtil.getStatus(
                            url,
                            File(coursewareBean.localFilePath).parentFile!!.absolutePath,
                            File(coursewareBean.localFilePath).name
                        )
                        // This is float division, so 3 MB of 4 MB gives 0.75. A totalLength of 0
                        // yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE, so no
                        // resume is attempted.
                        val progress = task.totalOffset / task.totalLength.toFloat()
                        if (status == StatusUtil.Status.COMPLETED) {
                            coursewareBean.progress = binding.progressBar.max
                            coursewareBean.notifyChange()
                            //更新完成
                            binding.downloadIng.visibility = View.GONE
                            binding.download.visibility = View.GONE
                            binding.progressContainer.visibility = View.GONE
                            binding.fileSize.visibility = View.VISIBLE //文件大小
                        } else {
                            if (status == StatusUtil.Status.RUNNING || status == StatusUtil.Status.PENDING) {
                                //下载中
                                binding.download.visibility = View.GONE
                                if (fragment.onlineState == 0) {
                                    binding.downloadIng.visibility = View.VISIBLE
                                    binding.progressContainer.visibility = View.VISIBLE
                                    binding.fileSize.visibility = View.GONE //文件大小
                                }
                            } else {
                                //下载出错
                                binding.downloadIng.visibility = View.GONE
                                if (fragment.onlineState == 0) {
                                    binding.progressContainer.visibility = View.GONE
                                    binding.fileSize.visibility = View.VISIBLE //文件大小
                                }

                                // Resuming is allowed while failuresNumbers is at most 3. Each
                                // pass through the inner check adds one, whether or not a task is
                                // started, so a bean starting at 0 gets at most four attempts.
                                if(coursewareBean.failuresNumbers <= 3){
                                    if(NetworkStateChecker.isNetworkAvailable(holder.context)){
                                        if(StorageChecker.isEnoughSpace(fragment.requireActivity()) == false){
                                            coursewareBean.failuresNumbers += 1
                                            val process = (progress * 100).toInt()
                                            // Only partly downloaded files are resumed: 0.75
                                            // becomes 75 and qualifies, while 0 or 100 do not.
                                            if(process in 1..99){
                                                // The rebuilt task uses the same URL, directory and
                                                // file name as the status lookup. It has 16
                                                // connections and priority 2, needs Wi-Fi, and
                                                // delivers callbacks off the UI thread.
                                                val downloadTask = DownloadTask.Builder(
                                                    url, File(coursewareBean.localFilePath!!).parentFile!!
                                                )
                                                    .setFilename(File(coursewareBean.localFilePath!!).name)
                                                    .setConnectionCount(16).setPriority(2).setAutoCallbackToUIThread(false).setWifiRequired(true).build()
                                                // The fragment receives the task, the bean and the
                                                // row views to update.
                                                fragment.initDownloadTask(downloadTask, coursewareBean, binding.progressContainer, binding.download
                                                    , binding.downloadIng, binding.fileName, binding.fileSize)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Runs after the status branches for every status and stores the ratio as
                        // a whole percentage, so 0.75 becomes 75.
                        coursewareBean.progress = (progress * 100).toInt()
                        coursewareBean.notifyChange()
                    }
                }
                // ---------------------- StatusUtil

                var lastClickTime: Long = 0 //上一次点击的时间
                // The row's tap (download, check and decrypt, or play) takes the values bound above.
                binding.itemView.setOnClickListener(
                    CoursewareClickListener(lastClickTime, binding.itemView, url, holder, coursewareBean, binding, fragment, binding)
                )

                // authStatus 0 disables and dims the row and deletes the local copy on a pool
                // thread. When onlineState is not 0, the retry variant runs only if all-files
                // storage access is granted. Values other than 0 and 1 leave the enabled state and
                // alpha as they were.
                when (coursewareBean.authStatus) {
                    0 -> {
                        binding.itemView.isEnabled = false
                        binding.itemView.alpha = 0.5f
                        binding.fileSize.visibility = View.VISIBLE
                        binding.progressContainer.visibility = View.GONE
                        binding.download.visibility = View.GONE

                        if (fragment.onlineState == 0) {
                            val deleteTask = DeleteLocalFileTask(coursewareBean, adapter)
                            ThreadPoolManager.getInstance().submit(deleteTask)
                        } else {
                            if (XXPermissions.isGranted(
                                    holder.context, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                )
                            ) {
                                val deleteTaskRetry = DeleteLocalFileRetryTask(coursewareBean, adapter)
                                ThreadPoolManager.getInstance().submit(deleteTaskRetry)
                            }
                        }
                    }

                    1 -> {
                        binding.itemView.isEnabled = true
                        binding.itemView.alpha = 1.0f

                        // The download view is hidden only when the file exists and onlineState is
                        // 0.
                        val download =
                            File(coursewareBean.localFilePath).exists() && fragment.onlineState == 0
                        if (download) {
                            binding.download.visibility = View.GONE
                        } else {
                            binding.download.visibility = View.VISIBLE
                        }
                    }
                }

                // Order locking applies only to m3u8 URLs or tracked media files. It runs last, so
                // its enabled and alpha settings override the authStatus block.
                if (fragment.isOrderLock && (url.contains(".m3u8") || FileUtils.isTrackedMediaFile(
                        url.replace(".iepf", "")
                    ))
                ) {
                    binding.progressCompleteText.visibility = View.VISIBLE
                    // With orderLock 0, the row shows the completion percentage, such as "已完成40%",
                    // and stays enabled only with authStatus 1. Any other orderLock disables the
                    // row and shows "完成上一节解锁".
                    if (coursewareBean.orderLock == 0) {
                        binding.progressCompleteText.text = "已完成${coursewareBean.process}%"
                        if (coursewareBean.authStatus == 1) {
                            binding.itemView.isEnabled = true
                            binding.itemView.alpha = 1.0f
                        } else {
                            binding.itemView.isEnabled = false
                            binding.itemView.alpha = 0.5f
                        }
                    } else {
                        binding.progressCompleteText.text = "完成上一节解锁"
                        binding.itemView.isEnabled = false
                        binding.itemView.alpha = 0.5f
                    }
                } else {
                    binding.progressCompleteText.visibility = View.GONE
                }
            }
        }
    }
}
