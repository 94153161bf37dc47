/*
 * Runs a chain of view-model calls before opening a courseware item. The file relation is
 * submitted first, and the returned HLS key is parsed and stored. Screen metrics are sent next,
 * then market info is fetched. Only after all three succeed does a coroutine reload the list, show
 * completion in InfoDialog for one second, and open the player route with lock and speed flags. If
 * the first two calls take their second lambda, the list is only reloaded and nothing is opened.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import app.route.EncryptionRoutes
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.google.gson.JsonObject
import com.luck.picture.lib.utils.DensityUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubmitRelationCallback(
    private val fragment: OrdinaryCoursewareListFragment,
    private val params: MutableMap<String, Any>,
    private val model: CoursewareBean.Record
) : Function1<SubmitFileKdRelationRequestBean, Unit> {
    override fun invoke(it: SubmitFileKdRelationRequestBean) {
        // The record id is read once here and reused when opening the route; a null id becomes an
        // empty string further down.
        val recordId = it.recordId
        fragment.viewModel().submitFileRelation(params.toJson(), {hlsKey ->
            UserManager.setHlsKeyInfo(XUtil.parseHlsKeyInfo(hlsKey))
            val width = ScreenUtils.getScreenWidth(fragment.requireActivity())
            val height = ScreenUtils.getScreenHeight(fragment.requireActivity())
            // This is the screen width minus 100dp, split into 3.3 rows. For example, width 1080
            // at density 3 gives (1080 - 300) / 3.3 ≈ 236.4 px.
            val rowHeight = (width - DensityUtil.dip2px(fragment.requireActivity(), 100F)) / 3.3F
            val jsonScreenInfo = JsonObject().apply {
                addProperty("height", rowHeight)
                addProperty("width", height)
                addProperty("wx", width)
                addProperty("hy", height)
                addProperty("doc", 0)
                addProperty("dpi", fragment.resources.displayMetrics.densityDpi)
                addProperty("density", fragment.resources.displayMetrics.density)
            }
            fragment.viewModel().sendScreenInfo(jsonScreenInfo.toJson(), {
                val marketParams = JsonObject().apply {
                    addProperty("orgId", model.orgId)
                    addProperty("accreditId", model.accreditId)
                }
                fragment.viewModel().fetchMarketInfo(marketParams.toJson()) {
                    // The lifecycle scope lets delay suspend without blocking. It also cancels the
                    // rest of this block, including opening the route, if the fragment's lifecycle
                    // ends.
                    fragment.lifecycleScope.launch {
                        fragment.reloadList()
                        if (!InfoDialog.isShowing()){
                            InfoDialog.dismiss()
                            InfoDialog.showDialog(fragment.activity,"解密中...", null)
                        }
                        InfoDialog.updateState("1.00", 1, "解密已完成")
                        // This keeps the finished state visible for one second before the dialog
                        // closes.
                        delay(1000)
                        InfoDialog.dismiss()
                        val filePathList = ArrayList<String>().apply {
                            // Spaces are encoded so the path can be used as a URL, for example "a
                            // b.mp4" becomes "a%20b.mp4".
                            add(model.filePath.replace(" ", "%20"))
                        }
                        // The extension is removed for the title, so "Lesson.iepf" becomes
                        // "Lesson".
                        val name = model.fileName.replace(".iepf", "")
                        val tenantName = model.tenantName
                        val tenantLogo = model.tenantLogo
                        val newRecordId = recordId?: ""
                        val reportData = ReportData(model.fileName, model.fileId, model.fileSize, model.fileType, model.courseNumber, process = model.process)
                        val currentPosition = fragment.currentPosition()
                        // Ordered courseware may only be played once the required progress is reached
                        val throughAble: Boolean = if (model.orderLock == 1) {
                            // A missing progress or plan counts as 0. If both are missing, 0 >= 0
                            // leaves the item playable. Progress 40 against a plan of 60 keeps it
                            // locked.
                            val fileProcess = it.orgFile?.process?: 0
                            val lockViewPlan = it.lockJsonObject?.viewPlan?: 0
                            fileProcess >= lockViewPlan
                        } else true
                        // This flag reads orderLock from the request bean, while throughAble above
                        // reads it from the record.
                        val forbidSpeed = if (it.orderLock != null && it.orderLock == 1){
                            it.lockJsonObject?.isForbidSpeed ?: false
                        } else false
                        EncryptionRoutes.openCourseware(
                            filePathList,
                            0,
                            1,
                            name,
                            "courseware",
                            tenantName,
                            tenantLogo,
                            it,
                            newRecordId,
                            reportData,
                            currentPosition = currentPosition,
                            throughAble = throughAble,
                            forbidSpeed = forbidSpeed
                        )
                    }
                }
            }, {
                // This is the second lambda of sendScreenInfo; it reloads the list without opening
                // anything.
                fragment.reloadList()
            })
        }){
            // This is the second lambda of submitFileRelation; it also only reloads the list.
            fragment.reloadList()
        }
    }
}
