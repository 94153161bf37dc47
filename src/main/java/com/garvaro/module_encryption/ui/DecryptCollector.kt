/*
 * Counts each decrypted file that reaches the end of the flow. When the count equals the number of
 * selected items, it marks the progress dialog complete and opens the output file in the detail
 * screen. The counter lives on the fragment as indexEncryption, so the progress listeners read the
 * same value for their "n/total" labels. The equality test only matches if the counter starts
 * below the batch size. If the selection list has been emptied, the emit instead reports failure
 * and records the file through decodeCallback.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class DecryptCollector(private val fragment: EncryptedFragment, private val selectItems: List<DecryptFileBean>) :
    FlowCollector<DecryptFileBean> {
    /**
     * Every emit increments the counter before checking it. With 2 selected items, the first emit
     * leaves it at 1 and does nothing; the second reaches 2 and opens the viewer.
     */
    override suspend fun emit(value: DecryptFileBean) {
        fragment.indexEncryption++
        if (fragment.indexEncryption == selectItems.size) {
            //当前文件最后一个文件完成后,调用提示框UI:解密完成
            InfoDialog.updateState("1.00", 1, "解密已完成")
            //传递解密完成后的文件地址,并调用目前已有方法查看本地解密成功的文件
            val fileNewPath =
                FileManager.getOldPath(8) + "/百度网盘"
            // The output path is built from fragment.newpathName, so the viewer opens that single
            // name under the fixed folder.
            var path = "$fileNewPath/${fragment.newpathName}"
            fragment.newpathName
            val fileList: ArrayList<String> = ArrayList()//设置存储的list
            fileList.add(path)//解密来的文件
            // The file type code from FileUtils is mapped to the viewer's type argument: 0 passes
            // 1, 1 passes 0, 6 passes 2, and any other code passes 3.
            when (FileUtils.getFileType(path)) {
//                    图片1
                0 -> {
                    val fileName = File(fileList[0]).name
                    ModuleEncryptionApi.navToFileDetailsActivity(
                        fileList,
                        0,
                        1,
                        fileName, "download"
                    )
                }

                //音频0
                1 -> {
                    val fileName = File(fileList[0]).name
                    ModuleEncryptionApi.navToFileDetailsActivity(
                        fileList,
                        0,
                        0,
                        fileName, "download"
                    )
                }

                //视频2
                6 -> {
                    val fileName = File(fileList[0]).name
                    ModuleEncryptionApi.navToFileDetailsActivity(
                        fileList,
                        0,
                        2,
                        fileName, "download"
                    )
                }

                //文档类的3
                else -> {
                    val fileName = File(fileList[0]).name
                    ModuleEncryptionApi.navToFileDetailsActivity(
                        fileList,
                        0,
                        3,
                        fileName, "download"
                    )
                }
            }
        } else {
            //选中列表被清空时视为被打断
            if (selectItems.size == 0) {
                //被打断添加数据
                //手动终止后 不显示完成解密按钮,提示框结束:解密失败
                InfoDialog.updateState("1.00", 2, "解密失败")
                //表里加数据值,进行文件审计
                fragment.decodeCallback(value, null)
                LogUtil.e("55555555555555555")
            }
        }
    }
}
