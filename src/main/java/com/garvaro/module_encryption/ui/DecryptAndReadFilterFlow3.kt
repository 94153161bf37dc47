/*
 * Copies each upstream item's file into a fixed folder under FileManager.getOldPath(8), with the
 * .epf marker taken out of its name, and emits only items whose copy ends with progress text
 * "1.00". The output name is written to fragment.newpathName, which the copy and the cleanup then
 * read, so that fragment field is overwritten per item. ScheduleProgress fills callbackYesOrNo
 * during the copy; when it does not end at "1.00", the dialog shows the failure message and
 * decodeCallback receives null.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import kotlin.jvm.internal.Ref

class DecryptAndReadFilterFlow3(
    private val upstream: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectItems: List<DecryptFileBean>,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) =
        upstream.collect(object : FlowCollector<DecryptFileBean> {
            override suspend fun emit(value: DecryptFileBean) {
                // The suffixes are removed as regular expressions
                if (value.beanFile!!.name.endsWith(".epf..bin")) {
                    // Only the file name is changed; the folder part of the path stays as it is.
                    fragment.newpathName = value.beanFile?.absolutePath?.removeSuffix(".epf..bin")
                } else {
                    // Example: photo.epf.jpg becomes photo.jpg in the same parent folder, since
                    // every match of the pattern is removed.
                    fragment.newpathName = value.beanFile?.let { File(it.parentFile, it.name.replace(Regex(".epf"), "")).absolutePath }
                }
                val branchPath: String = FileManager.getOldPath(8) + "/百度网盘"
                // ScheduleProgress writes the latest progress text into this holder, so the
                // result can be read back after the copy.
                val callbackYesOrNo = Ref.ObjectRef<String>()
                // Starts empty so a copy that never reports progress fails the "1.00" checks
                // below.
                callbackYesOrNo.element = ""
                // Measured before the copy; File.length() returns 0 for a path that does not
                // exist, so the first branch below is then skipped.
                val length = File(branchPath).length()
                val fileDecryption = FileUtils.copyFileAndDeleteOldFileTwo(value.path,
                    branchPath,
                    fragment.newpathName,
                    ScheduleProgress(fragment,
                        selectItems,
                        callbackYesOrNo))
                // A copy that returned true without reaching "1.00" counts as failed; its output
                // is deleted only when the measured length exceeded 1024 bytes.
                if (fileDecryption && callbackYesOrNo.element != "1.00" && length > 1 * 1024) {
                    FolderUtil.delete(fragment.context, File(branchPath, fragment.newpathName).path)
                    InfoDialog.updateState("1.00",
                        2,
                        "解密失败")
                    fragment.decodeCallback(value, null)
                } else if (!fileDecryption && callbackYesOrNo.element != "1.00") {
                    InfoDialog.updateState("1.00",
                        2,
                        "解密失败")
                    fragment.decodeCallback(value, null)
                }
                // Emission depends only on the progress text, so the copy's boolean result does
                // not decide it once "1.00" was reached.
                if (callbackYesOrNo.element == "1.00") {
                    collector.emit(value)
                }
            }
        })
}
