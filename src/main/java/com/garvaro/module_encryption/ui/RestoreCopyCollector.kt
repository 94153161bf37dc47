/*
 * Acts as one stage of a decryption flow. For each DecryptFileBean it derives a restored path from
 * the encrypted file's name and stores it in the fragment's newpath. It then copies
 * toFileTempEncrypt to that path through FileUtils, passing listeners that hold the fragment.
 * Success is judged only by the progress string ending at "1.00". On success the gallery is
 * notified and the item is emitted downstream. Otherwise the partial output at newpath is deleted
 * and a failed decode callback is sent. Each item overwrites newpath before its copy starts.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RestoreCopyCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectData: List<*>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a DecryptFileBean makes this cast throw.
        val item = value as DecryptFileBean
        // 定义解密后的源文件的路径
        fragment.newpath = if (item.beanFile!!.name.contains("(") && (item.beanFile!!.name.contains(
                ")"
            ))
        ) {
            // The lazy regex removes each bracketed group. Example: report(1).epf..bin becomes
            // report.epf..bin, and then report.
            item.beanFile?.name?.replace(
                "\\(.*?\\)".toRegex(),
                ""
            )?.let {
                // .epf..bin is checked first because replacing .epf alone would leave report..bin.
                if (it.endsWith(".epf..bin")) {
                    it.replace(".epf..bin", "")
                } else {
                    it.replace(".epf", "")
                }
            }?.let { File(item.beanFile!!.parentFile, it).absolutePath }
        } else {
            if (item.beanFile!!.name.endsWith(".epf..bin"))
                File(item.beanFile!!.parentFile, item.beanFile!!.name.replace(".epf..bin", "")).absolutePath
            else
                File(item.beanFile!!.parentFile, item.beanFile!!.name.replace(".epf", "")).absolutePath
        }
        // Passed to ScheduleProgressListener by reference; only "1.00" afterwards counts as a finished
        // copy.
        val decoded = Ref.ObjectRef<String?>()
        // Starts empty, so a copy that never reports progress counts as failed.
        decoded.element = ""
        val copyFileAndDeleteOldFile = FileUtils.copyFileAndDeleteOldFileTest2(
            item.toFileTempEncrypt,
            fragment.newpath,
            "",
            ScheduleProgressListener(
                fragment,
                selectData,
                decoded
            ),
            ChangeNameListener(fragment)
        )

        // A copy that did not reach "1.00" counts as failed, whatever it returned, and its output is
        // removed.
        if (copyFileAndDeleteOldFile || decoded.element != "1.00") {
            if (decoded.element != "1.00") {
                // 解密失败处理逻辑，继续下一个文件的解密
                FolderUtil.delete(fragment.context, fragment.newpath)
                // Puts the progress dialog in its failure state, as the other decryption failure
                // paths do.
                InfoDialog.updateState("1.00", 2, "解密失败")
                // Nothing is thrown, so the flow goes on to the next item after this failure is
                // recorded.
                fragment.decodeCallback(item, false)
            }
        }
        // Emission depends only on decoded, not on the copy's return value.
        if (decoded.element == "1.00") {
            FolderUtil.notifyGallery(fragment.context, fragment.newpath) // listed under 未加密 and counted on the tile
            // Emitted only after the gallery has been told about newpath.
            collector.emit(item)
        }
    }
}
