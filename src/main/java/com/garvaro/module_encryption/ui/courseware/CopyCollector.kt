package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CopyCollector(private val collector: FlowCollector<DecryptFileBean>,
                    private val fragment: CoursewareFragment,
                    private val selectItems: MutableList<DecryptFileBean>,
                    private val indexEncryption: Ref.IntRef) :
    FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        // Later read as the output name, so "report.iepf" becomes "report". It is null when
        // beanFile is null.
        fragment.newpathName = value.beanFile?.name?.replace(Regex("\\.iepf$"), "")
        /***复制到新目录**/
        val path: String = FileManager.getOldPath(8) + "/课件"

        var copied: Boolean
        val copyProgress = Ref.ObjectRef<String>()
        copyProgress.element = ""
        val file = File(path)
        val length = file.length()
        // copyProgress starts empty, is handed to the progress callback, and is compared with "1.00"
        // afterwards.
        copied = FileUtils.copyFileAndDeleteOldFileTwo(value.path, path, fragment.newpathName,ScheduleProgressListener(fragment,selectItems,copyProgress,indexEncryption))
        if (copied) {
            // A true result without "1.00" deletes this file's copy and fails the item, but only if
            // the folder's length before copying exceeded 1024.
            if (copyProgress.element != "1.00") {
                if (length > 1024L) {
                    FolderUtil.delete(fragment.context, File(path, fragment.newpathName).path)
                    InfoDialog.updateState("1.00", 2, "解密失败")
                    fragment.decodeCallback(value,true)
                }
            }
        }
        // Forwarding depends on the progress text alone, not on copied.
        if(copyProgress.element == "1.00"){
            collector.emit(value)
        }
    }
}
