/*
 * Tracks the download of one courseware record in an update popup: progress goes to the popup, and
 * either outcome shows a toast and dismisses it. On success the record's accreditId is posted to
 * updateState with updateFlag 2, and the adapter row at the given position is redrawn.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.popup.CoursewareUpDataPop
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.hjq.http.listener.OnDownloadListener
import com.hjq.toast.Toaster
import java.io.File
import java.util.HashMap

class CoursewareDownloadListener(
    private val pop: CoursewareUpDataPop,
    private val model: CoursewareBean.Record,
    private val fragment: CoursewareFragment,
    private val position: Int,
) : OnDownloadListener {
    override fun onDownloadProgressChange(file: File?, progress: Int) {
        pop.setProgress(progress)
    }

    override fun onDownloadSuccess(file: File) {
        Toaster.show("${model.fileName}下载完成")
        val updataParam = HashMap<String, Any>()
        updataParam["accreditId"] = model.accreditId
        updataParam["updateFlag"] = 2
        App.appViewModel.updateState(updataParam.toJson())
        fragment.mAdapter.notifyItemChanged(position)
        pop.dismiss()
    }

    override fun onDownloadFail(file: File?, throwable: Throwable?) {
        Toaster.show("${model.fileName}下载失败")
        pop.dismiss()
    }

    /**
     * Start and end need no handling, because the popup is closed on success or on failure.
     */
    override fun onDownloadEnd(file: File?) {}

    override fun onDownloadStart(file: File?) {}
}
