/*
 * Handles a tap on one courseware list item: after a 500 ms debounce it picks one path from the
 * url and the record's state. That path either refuses with a toast, asks the host fragment's
 * downLoadListener to authorize a streamed or encrypted file, searches local media for a file that
 * is already present, or builds an okdownload task for record.localFilePath. Results go back
 * through fragment.downLoadListener and fragment.initDownloadTask, so the fragment owns progress
 * display and follow-up work. Both download branches compare the local file's size in rounded-up
 * kilobytes with record.fileSize. That comparison decides between reporting success, reporting a
 * size mismatch and handing over a new task.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.LinearLayout
import app.dialog.CommonDialog
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.ext.toJson
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.MediaStoreFileSearcher
import com.garlator.lib_base.utils.StorageChecker
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemItem1Binding
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.garlator.lib_base.permission.PermissionInterceptor
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * One instance is bound per list item, and its values stay fixed except lastClickTime, which
 * onClick overwrites, so the debounce only applies to taps on the same instance.
 */
class CoursewareClickListener(
    private var lastClickTime: Long,
    private var layoutView:View,
    private var url: String,
    private var holder: BindingAdapter.BindingViewHolder,
    private var record: CoursewareBean.Record,
    private var binding: EncryptionCoursewareListGroupItemItem1Binding,
    private var fragment: GroupCoursewareListFragment,
    private var fileSizeBinding: EncryptionCoursewareListGroupItemItem1Binding?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        //处理一下快速重复点击问题
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks less than 500 ms after the previous one are ignored. For example, a previous
        // click at 1000 and this one at 1300 gives elapsed = 300, so it returns.
        val elapsed: Long = currentTimeMillis - lastClickTime
        // The timestamp is stored before the check, so even an ignored tap restarts the window:
        // taps arriving 300 ms apart are all ignored after the first.
        lastClickTime =System.currentTimeMillis()
        if (elapsed < 500) return
        // The cast is unchecked, so layoutView must be a LinearLayout or this throws
        // ClassCastException.
        val layout = layoutView as LinearLayout
        var isPrivate = false
        // The check runs on the url with every ".iepf" removed, so a url with that suffix is
        // judged by its inner name; the flag only exempts such files from the storage branch
        // below.
        if (FileUtils.isEncryptedMedia(url.replace(".iepf", "")) || FileUtils.isEncryptedAudio(url.replace(".iepf", ""))) {
            isPrivate = true
        } else {
            isPrivate = false
        }

        // Branches are tried in this order and only the first match runs, so an expired record
        // (authStatus 0) is reported only when the storage branch did not apply, and the type
        // checks come after both.
        if (StorageChecker.isEnoughSpace(holder.context) == true && !url.endsWith(".m3u8") && !isPrivate) {
            Toaster.show("手机存储空间不足，请清理后再试")
        }else if (record.authStatus == 0) {
            Toaster.show("文件已失效，可联系授权人延长授权")
        }else if (url.endsWith(".m3u8")) {
            //视频文件处理
            val body: MutableMap<String, Any?> = HashMap()
            // Flag 2 is sent through App.appViewModel, set on record.updateFlag and shown by
            // hiding pointView; the encrypted-file branch below repeats these three steps.
            body["accreditId"] = record.accreditId //课件id
            body["updateFlag"] = 2
            //更新课件的最新提醒状态
            App.appViewModel.updateState(
                toJson(body)
            )
            record.updateFlag = 2
            binding.pointView.visibility =
                View.GONE
            // onDownloadStart is called before onM3u8Accredit, so the listener sees the start
            // event first; the encrypted branch calls onIepfAccredit without it.
            fragment.downLoadListener?.onDownloadStart()
            //视频授权
            fragment.downLoadListener?.onM3u8Accredit(record)
        }else if (FileUtils.isEncryptedMedia(url) || FileUtils.isEncryptedAudio(url)) {
            //文件授权处理
            val body: MutableMap<String, Any?> = HashMap()
            body["accreditId"] = record.accreditId //课件id
            body["updateFlag"] = 2
            //更新课件的最新提醒状态
            App.appViewModel.updateState(
                toJson(body)
            )
            record.updateFlag = 2
            binding.pointView.visibility = View.GONE
            fragment.downLoadListener?.onIepfAccredit(record)
        } else {
            // onlineState picks the source: 3 searches local media for the file, 0 downloads after
            // a storage permission request, and any other value downloads without asking.
            if(fragment.onlineState == 3){
                // 从媒体库查找文件，先请求权限
                XXPermissions.with(holder.context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(PermissionInterceptor("文件所有访问权限: 用于课件文件操作和写入的功能"))
                    .request { permissions, isAllGranted ->
                        if (isAllGranted) {
                            // If the permission is not fully granted nothing happens. The search
                            // runs on IO in the fragment's lifecycleScope, so it is cancelled with
                            // the fragment. The result is posted to Main because
                            // handleSearchResult shows a dialog and calls the listener.
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                val foundFiles = MediaStoreFileSearcher.searchIepfFiles(holder.context, record.fileId)
                                launch(Dispatchers.Main) {
                                    // 处理搜索结果
                                    handleSearchResult(record, foundFiles, holder,fragment)
                                }
                            }
                        }
                    }

            }else if(fragment.onlineState == 0) {
                // Nothing happens if the permission is denied; once granted, the same download
                // steps as the final else branch run inside the callback.
                XXPermissions.with(holder.context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(PermissionInterceptor("文件所有访问权限: 用于课件文件操作和写入的功能"))
                    .request { permissions, isAllGranted ->
                        if (isAllGranted) {

                            //文件下载处理
                            val task = DownloadTask.Builder(url, File(record.localFilePath).parentFile)
                                .setFilename(File(record.localFilePath).name)
                                .setConnectionCount(16) //线程数
                                .setPriority(2) //设置优先级
                                .setAutoCallbackToUIThread(false) //是否在主线程进行回调
                                .setWifiRequired(true) //是否只允许wifi下载
                                .build()
                            // StatusUtil looks up the task for this url and file, so a second tap
                            // while okdownload runs or queues it skips everything below and starts
                            // nothing new.
                            if (
                                StatusUtil.getStatus(task) !== StatusUtil.Status.RUNNING &&
                                //运行
                                StatusUtil.getStatus(task) !== StatusUtil.Status.PENDING
                            ) {
                                // onDownloadStart fires before the size check, so the listener
                                // gets it whether the outcome is success, a mismatch or a new
                                // download.
                                fragment.downLoadListener?.onDownloadStart()
                                try {
                                    // Size in kilobytes rounded up, e.g. 1500 bytes give
                                    // ceil(1.46) = 2; a missing file has length 0 and gives 0.
                                    // record.fileSize is compared as is, so it must use the same
                                    // unit.
                                    val currentLength = Math.ceil(
                                        File(
                                            record.localFilePath
                                        ).length().toDouble() / 1024
                                    ).toLong()
                                    if (currentLength != record.fileSize) {
                                        //文件的实际大小与服务器返回的数据不同时
                                        val status = StatusUtil.getStatus(task)
                                        // A completed task whose size differs is only reported via
                                        // onFileSizeChanged. Any other status calls onDismiss,
                                        // reports an empty file when nothing is on disk, and hands
                                        // the task and this item's views to
                                        // fragment.initDownloadTask.
                                        if (status == StatusUtil.Status.COMPLETED) {
                                            //文件已下载完毕
                                            //看下数据是不是匹配，然后同步
                                            fragment.downLoadListener?.onFileSizeChanged(record, currentLength)
                                        } else {
                                            fragment.downLoadListener?.onDismiss()
                                            if (currentLength <= 0) {
                                                //文件不存在
                                                fragment.downLoadListener?.onEmptyFile(
                                                    record
                                                )
                                            }
                                            // fileSizeBinding must be non-null here; a null one
                                            // throws, and the empty catch ends the click after
                                            // onDismiss with no task handed over.
                                            fragment.initDownloadTask(
                                                task!!,
                                                record,
                                                binding.progressContainer,
                                                binding.download,
                                                binding.downloadIng,
                                                binding.fileName,
                                                fileSizeBinding!!.fileSize
                                            )
                                        }
                                    } else {
                                        //文件已下载完毕
                                        fragment.downLoadListener?.onDownloadSuccess(
                                            record,
                                            currentLength
                                        )
                                        //看下数据是不是匹配，然后同步
                                        fragment.downLoadListener?.onFileSizeChanged(record, currentLength)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
            }else {
                //文件下载处理
                val task = DownloadTask.Builder(url, File(record.localFilePath).parentFile)
                    .setFilename(File(record.localFilePath).name)
                    .setConnectionCount(16) //线程数
                    .setPriority(2) //设置优先级
                    .setAutoCallbackToUIThread(false) //是否在主线程进行回调
                    .setWifiRequired(true) //是否只允许wifi下载
                    .build()
                if (
                    StatusUtil.getStatus(task) !== StatusUtil.Status.RUNNING &&
                    //运行
                    StatusUtil.getStatus(task) !== StatusUtil.Status.PENDING
                ) {
                    fragment.downLoadListener?.onDownloadStart()
                    try {
                        val currentLength = Math.ceil(
                            File(
                                record.localFilePath
                            ).length().toDouble() / 1024
                        ).toLong()
                        // When the sizes match, the file counts as fully downloaded, and
                        // onDownloadSuccess and then onFileSizeChanged both get the same kilobyte
                        // value.
                        if (currentLength != record.fileSize) {
                            //文件的实际大小与服务器返回的数据不同时
                            val status = StatusUtil.getStatus(task)
                            if (status == StatusUtil.Status.COMPLETED) {
                                //文件已下载完毕
                                //看下数据是不是匹配，然后同步
                                fragment.downLoadListener?.onFileSizeChanged(record, currentLength)
                            } else {
                                fragment.downLoadListener?.onDismiss()
                                if (currentLength <= 0) {
                                    //文件不存在
                                    fragment.downLoadListener?.onEmptyFile(
                                        record
                                    )
                                }
                                fragment.initDownloadTask(
                                    task!!,
                                    record,
                                    binding.progressContainer,
                                    binding.download,
                                    binding.downloadIng,
                                    binding.fileName,
                                    fileSizeBinding!!.fileSize
                                )
                            }
                        } else {
                            //文件已下载完毕
                            fragment.downLoadListener?.onDownloadSuccess(
                                record,
                                currentLength
                            )
                            //看下数据是不是匹配，然后同步
                            fragment.downLoadListener?.onFileSizeChanged(record, currentLength)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }


}

/**
 * What the media store search (mode 3) found for the record: nothing means the courseware is fetched by hand from
 * Baidu Netdisk; else the first file found is the record's local file, checked and decrypted.
 */
fun handleSearchResult(
    record: CoursewareBean.Record,
    foundFiles: List<String>,
    holder: BindingAdapter.BindingViewHolder,
    fragment: GroupCoursewareListFragment,
) {
    // An empty result shows a single-button dialog whose confirm only dismisses it; no listener
    // call is made, so nothing was started.
    if (foundFiles.isEmpty()) {
        val commonDialog = CommonDialog(holder.context)
        commonDialog.setConfirmColor(holder.context.resources.getColor(com.garlator.lib_base.R.color._16ADFF, holder.context.theme))
        commonDialog.setConfirmText("好的")
        commonDialog.setCheckboxVisible(false)
        commonDialog.setTitle("提示")
        commonDialog.setContentText("课件需手动下载，点击页面右上角，前往百度网盘获取。")
        commonDialog.setCancelVisible(false)
        commonDialog.setOnDialogClickListener { commonDialog.dismiss() }
        commonDialog.show()
    } else {
        fragment.downLoadListener?.onDownloadStart()
        // Only the first hit is used; record.localFilePath is overwritten in place, so later code
        // using this record reads the found file.
        record.localFilePath = foundFiles[0]
        // The size goes out in rounded-up kilobytes, the same unit as the click handler, e.g. 2049
        // bytes give ceil(2.0009) = 3.
        fragment.downLoadListener?.onFileSizeChanged(record, Math.ceil(File(record.localFilePath).length() / 1024.0).toLong())
    }
}
