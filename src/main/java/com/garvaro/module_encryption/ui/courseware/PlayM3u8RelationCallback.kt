/*
 * Runs after the file's relation is submitted and chains four steps before the video player opens.
 * The steps are: fetch key info and store the parsed HLS key, upload the device's screen
 * parameters, fetch market info, then show a completed decryption dialog and route to the player.
 * Each step starts only from the previous step's success lambda, so a failure anywhere stops the
 * chain. The fragment and the record model are shared through every nested lambda.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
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
import app.route.EncryptionRoutes

class PlayM3u8RelationCallback(
    private val fragment: GroupCoursewareListFragment,
    private val params: Map<String, Any>,
    private val model: CoursewareBean.Record) : Function1<SubmitFileKdRelationRequestBean, Unit> {

    override fun invoke(it: SubmitFileKdRelationRequestBean) {
        // recordId is captured here because, inside the nested success lambdas, `it` is shadowed
        // first by the key info and then by the market info.
        val id = it.recordId
        fragment.vm().getKeyInfo(params.toJson(),
            {
                // The parsed key is stored before the device upload, so it is already set when the
                // player is routed.
                UserManager.setHlsKeyInfo(XUtil.parseHlsKeyInfo(it))
                //开始加载设备参数
                val screenHeight = ScreenUtils.getScreenHeight(fragment.requireActivity())
                val screenWidth = ScreenUtils.getScreenWidth(fragment.requireActivity())
                val deviceInfo = JsonObject().apply {
                    // With a screen height of 2400 px and 100 dp equal to 300 px at density 3,
                    // height is (2400 - 300) / 3.3 ≈ 636.4.
                    addProperty("height", (screenHeight - DensityUtil.dip2px(fragment.requireActivity(),
                        100f)) / 3.3f)
                    addProperty("width", screenWidth)
                    // wx receives the raw screen height and hy the raw screen width, neither
                    // scaled like height.
                    addProperty("wx", screenHeight)
                    addProperty("hy", screenWidth)
                    addProperty("doc", 0)
                    addProperty("dpi", fragment.resources.displayMetrics.densityDpi)
                    addProperty("density", fragment.resources.displayMetrics.density)
                }
                UserManager.userData
                fragment.vm().uploadDeviceInfo(deviceInfo.toJson(),
                    {
                        val marketParams = JsonObject().apply {
                            addProperty("orgId", model.orgId)
                            addProperty("accreditId", model.accreditId)
                        }
                        fragment.vm().getMarketInfo(marketParams.toJson(), {
                            // Launching in the fragment's lifecycleScope lets delay suspend
                            // without blocking the main thread, and the coroutine is cancelled
                            // with the fragment's lifecycle.
                            fragment.lifecycleScope.launch {
                                fragment.dismissLoading()
                                // A fresh dialog is shown only when none is visible; in either
                                // case it is then forced to the completed state.
                                if (!InfoDialog.isShowing()) {
                                    InfoDialog.dismiss()
                                    InfoDialog.showDialog(fragment.activity, "解密中...", null)
                                }
                                // The finished state stays on screen for one second before the
                                // dialog is dismissed.
                                InfoDialog.updateState("1.00", 1, "解密已完成")
                                delay(1000L)
                                InfoDialog.dismiss()
                                val data = arrayListOf<String>()
                                // Only spaces are percent-encoded, so the path can be used as a
                                // URL.
                                data.add(model.filePath.replace(" ","%20"))
                                // Every ".iepf" occurrence is removed, not just a suffix, e.g.
                                // "lesson.iepf" becomes "lesson".
                                val name = model.fileName.replace(".iepf", "")
                                val tenantName = model.tenantName
                                val tenantLogo = model.tenantLogo
                                // A null recordId is passed on as an empty string.
                                val resourceId = if (id == null) "" else id
                                val reportData = ReportData(model.fileName, model.fileId,
                                    model.fileSize, model.fileType, model.courseNumber)
                                val netError = fragment.netError

                                var viewAccess = true
                                if(model.orderLock==1) {
                                    // Elvis binds tighter than >=, so this compares (process ?: 0)
                                    // with (viewPlan ?: 0). For example, 40 against 50 gives
                                    // false, and both missing gives 0 >= 0, which is true.
                                    viewAccess = it.orgFile?.process ?: 0 >= (it.lockJsonObject?.viewPlan ?: 0)
                                }
                                var isLimit = false
                                // This check reads orderLock from the market info, while the
                                // view-access check above reads it from the record.
                                if(it.orderLock==1) {
                                    isLimit = it.lockJsonObject?.isForbidSpeed ?: false
                                }

                                // The playlist holds the single file path and starts at index 0.
                                EncryptionRoutes.startVideoPlayer(
                                    data = data,
                                    index = 0,
                                    playListType = 1,
                                    name = name,
                                    typeName = "courseware",
                                    tenantName = tenantName,
                                    tenantLogo = tenantLogo,
                                    marketInfo = it,
                                    resourceId = resourceId,
                                    reportData = reportData,
                                    netError = netError,
                                    viewAccess = viewAccess,
                                    isLimit = isLimit
                                )
                            }
                        })
                    }, {
                        // If the device upload fails, only the loading indicator is cleared and
                        // the player is not opened.
                        fragment.dismissLoading()
                    })
            }, {
                fragment.dismissLoading()
            })
    }
}
