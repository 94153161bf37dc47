/*
 * Final collector in the pipeline. It counts every item that reaches it in the shared
 * indexEncryption counter. Once the count equals the number of selected items, it marks the dialog
 * complete and opens the copied file from the courseware folder. The path and name come from
 * fragment.newpathName, which is set by the copy step, so only the last copied file is opened.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garvaro.module_encryption.data.bean.CoursewareBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DecryptedAndReadCollector(
    private val indexEncryption: Ref.IntRef,
    private val selectItems: MutableList<DecryptFileBean>,
    private val fragment: CoursewareFragment,
    private val model: CoursewareBean.Record
) :
    FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        // The IntRef is handed to other stages as well, so this count is shared rather than local.
        // For example, with 3 selected items and a start of 0, the third item to arrive makes it 3
        // and triggers navigation.
        indexEncryption.element = indexEncryption.element + 1
        if (indexEncryption.element == selectItems.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")
            val path = FileManager.getOldPath(8) + "/课件"
            val finalpath = "$path/" + fragment.newpathName
            val fileName = fragment.newpathName
            val fileList = arrayListOf<String>()
            fileList.add(finalpath)
            // The file type picks the fourth argument: type 0 passes 1, type 1 passes 0, type 6
            // passes 2, and any other type passes 3. The display name is the file name with
            // model.fileId removed. fileName!! throws if newpathName is null.
            when(FileUtils.getFileType(finalpath)){
                0->{
                    ModuleEncryptionApi.navToFileDetailsActivity(fileList,0,1,fileName!!.replace(model.fileId,""),"courseware",model.tenantName,model.tenantLogo)
                }
                1->{
                    ModuleEncryptionApi.navToFileDetailsActivity(fileList,0,0,fileName!!.replace(model.fileId,""),"courseware",model.tenantName,model.tenantLogo)
                }
                6->{
                    ModuleEncryptionApi.navToFileDetailsActivity(fileList,0,2,fileName!!.replace(model.fileId,""),"courseware",model.tenantName,model.tenantLogo)
                }
                else->{
                    ModuleEncryptionApi.navToFileDetailsActivity(fileList,0,3,fileName!!.replace(model.fileId,""),"courseware",model.tenantName,model.tenantLogo)
                }
            }
        }else if(selectItems.size == 0){
            // This branch is reached only when selectItems is empty and the count did not match
            // its size.
            InfoDialog.updateState("1.00",2,"解密失败")
            fragment.decodeCallback(value,true)
            LogUtil.e("55555555555555555")
        }
    }
}
