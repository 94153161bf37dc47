package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.StatusBarUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.google.gson.JsonObject
import com.luck.picture.lib.utils.DensityUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 解密完成后的文件收集回调
 */
class DecryptedFileCollector(
    private val counter: Ref.IntRef,
    private val decryptFiles: List<DecryptFileBean>,
    private val cacheBean: DecryptFileBean,
    private val fragment: OrdinaryCoursewareListFragment,
    private val model: CoursewareBean.Record,
) : FlowCollector<DecryptFileBean> {

    /**
     * This runs once per decrypted file. The counter persists across calls, so the viewer opens
     * only when the last file of decryptFiles arrives, using that bean's path.
     */
    suspend fun handleDecryptedFile(bean: DecryptFileBean) {
        counter.element++
        if (counter.element == decryptFiles.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")

            var intervalUrl = bean.toFileTempEncrypt
            val fileName = cacheBean.fileName
            val courseRecordNum = bean.fileKdRelationRequestBean?.recordId
            val viewPlan = bean.fileKdRelationRequestBean?.viewPlan

            // Always holds exactly one entry; a null path becomes "".
            val realUrls = arrayListOf<String>().apply { add(intervalUrl ?: "") }

            // 计算屏幕信息
            val w = ScreenUtils.getScreenWidth(fragment.requireActivity())
            val h = ScreenUtils.getScreenHeight(fragment.requireActivity())

            val jsonRoot = JsonObject().apply {
                addProperty("orgId", model.orgId)
                addProperty("accreditId", model.accreditId)

                // An empty path or an .m3u8 stream gets the video layout with doc 0: height = (w −
                // 100dp)/3.3. For example, w 1080 and 100dp = 300px give 236.4. Documents use w
                // minus 44dp and the status bar, with doc 1.
                if (FileUtils.isEmptyPath(intervalUrl) || intervalUrl?.endsWith(".m3u8") == true) {
                    addProperty("height", (w - DensityUtil.dip2px(fragment.requireActivity(), 100F)) / 3.3f)
                    addProperty("doc", 0)
                } else {
                    addProperty(
                        "height",
                        w - DensityUtil.dip2px(
                            fragment.requireActivity(), 44F
                        ) - StatusBarUtils.getStatusBarHeight(fragment.requireActivity())
                    )
                    addProperty("doc", 1)
                }

                addProperty("width", h)
                addProperty("wx", w)
                addProperty("hy", h)
            }

            (fragment.viewModel as CoursewareViewModel?)
                ?.queryFileInfo(jsonRoot.toJson(), MarketInfoAction(intervalUrl, realUrls, fileName, model, courseRecordNum, fragment))
        } else if (decryptFiles.size==0){
            // An empty decryptFiles list is reported as a decrypt failure.
            InfoDialog.updateState("1.00", 2, "解密失败")
            fragment.handleDecryptFailure(bean, true)
            LogUtil.error("55555555555555555")
        }
    }

    /**
     * Every emitted bean goes through the counting above.
     */
    override suspend fun emit(value: DecryptFileBean) = handleDecryptedFile(value)
}
