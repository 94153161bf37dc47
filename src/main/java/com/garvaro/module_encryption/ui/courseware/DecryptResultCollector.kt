/*
 * Counts each decrypted file that reaches the end of the pipeline and, when the last one arrives,
 * marks the dialog finished and opens the result. The decrypted path goes to OpenManager.openFile
 * under a mode chosen by FileUtils.getFileType. The display name comes from fileBean rather than
 * the emitted bean. Most modes fetch market info first and open the file inside its callback.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import opener.OpenManager

class DecryptResultCollector(
    private val counter: Ref.IntRef,
    private val files: List<DecryptFileBean>,
    private val fileBean: DecryptFileBean,
    private val fragment: CoursewareFragment,
    private val model: CoursewareBean.Record,
) : FlowCollector<DecryptFileBean> {

    override suspend fun emit(bean: DecryptFileBean) {
        // The counter is incremented before the check so the last file hits files.size. With three
        // files and counter starting at 0, the third emit makes it 3 and opens the result. Earlier
        // emits only advance the position that DecryptProgressListener shows.
        counter.element++

        if (counter.element == files.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")
            val list: ArrayList<String> = ArrayList()
            val toFileTempEncrypt: String? = bean.toFileTempEncrypt
            val fileName = fileBean.fileName
            // A null path is added as an empty string, so the list always holds exactly one entry.
            list.add(toFileTempEncrypt ?: "")
            when (FileUtils.getFileType(toFileTempEncrypt)) {
                0 -> {
                    fragment.mViewModel.fetchMarketInfo("") { marketInfo: MarketInfo ->
                        OpenManager.openFile(
                            list,
                            0,
                            1,
                            fileName.replace(".iepf", ""),
                            "courseware",
                            model.tenantName,
                            model.tenantLogo,
                            marketInfo
                        )
                    }
                }
                1 -> {
                    // This mode strips model.fileId from the name instead of the .iepf suffix used
                    // by the other modes.
                    fragment.mViewModel.fetchMarketInfo("") { marketInfo: MarketInfo ->
                        OpenManager.openFile(
                            list,
                            0,
                            0,
                            fileName.replace(model.fileId, ""),
                            "courseware",
                            model.tenantName,
                            model.tenantLogo,
                            marketInfo
                        )
                    }
                }
                // This mode opens at once, without fetching market info.
                6 -> {
                    OpenManager.openFile(
                        list,
                        0,
                        2,
                        fileName.replace(".iepf", ""),
                        "courseware",
                        model.tenantName,
                        model.tenantLogo
                    )
                }
                else -> {
                    fragment.mViewModel.fetchMarketInfo("") { marketInfo: MarketInfo ->
                        OpenManager.openFile(
                            list,
                            0,
                            3,
                            fileName.replace(".iepf", ""),
                            "courseware",
                            model.tenantName,
                            model.tenantLogo,
                            marketInfo
                        )
                    }
                }
            }
        } else if (files.size == 0) {
            // Runs when the file list is empty: the dialog shows the failure text and the bean is
            // reported to the fragment as an error.
            InfoDialog.updateState("1.00", 2, "解密失败")
            fragment.handleDecryptResult(bean, isError = true)
            LogUtil.error("55555555555555555")
        }
    }

}
