/*
 * Wraps an upstream flow of DecryptFileBean as a stage that turns each bean's encrypted file name
 * into a plain target path, copies the bean's decrypted temp file there and passes the bean on
 * only after the copy completes. The target path lives in activity.newpath rather than a local, so
 * each bean overwrites it. The copy call is also given progress and rename callbacks built from
 * the activity.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//重命名文件的流
class CopyFilter(
    private val flow: Flow<DecryptFileBean>,
    private val activity: FileDetailsActivity,
    private val selectData: MutableList<DecryptFileBean>) : Flow<DecryptFileBean> {
    /**
     * Builds activity.newpath by stripping the encrypted suffix, copies the decrypted temp file there, and
     * forwards the bean only when progress reached "1.00".
     */
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        flow.collect(object : FlowCollector<DecryptFileBean> {
            override suspend fun emit(value: DecryptFileBean) {
                // Names holding both brackets lose their bracket groups before the suffix is
                // stripped, while other names only lose the suffix. For example,
                // "/d/a.txt.epf..bin" and "/d/a.txt.epf" both give "/d/a.txt".
                if (value.beanFile!!.name.contains("(") && value.beanFile!!.name.contains(")")) {
                    // Removes every parenthesised group in the file name, so "/d/a(1).txt.epf" becomes
                    // "/d/a.txt.epf" before the suffix is stripped.
                    activity.newpath = File(value.beanFile!!.absoluteFile.parent, value.beanFile!!.name.replace(Regex("\\(.*?\\)"), "")).absolutePath
                    if (activity.newpath!!.endsWith(".epf..bin")) {
                        activity.newpath = activity.newpath!!.replace(Regex("\\.epf\\.\\.bin$"), "")
                    } else {
                        activity.newpath = activity.newpath!!.replace(Regex("\\.epf$"), "")
                    }
                } else {
                    if (value.beanFile!!.name.endsWith(".epf..bin")) {
                        activity.newpath =
                            value.beanFile?.absolutePath?.replace(Regex("\\.epf\\.\\.bin$"), "")
                    } else {
                        activity.newpath = value.beanFile?.absolutePath?.replace(Regex("\\.epf$"), "")
                    }
                }
                // IsSucess is a holder that is handed only to FileDetailsActivityDecryptProgress,
                // so after the copy it holds whatever that progress object last stored there, or
                // stays empty.
                var IsSucess = Ref.ObjectRef<String>()
                IsSucess.element = ""
                var tempFile = File(activity.newpath!!)
                val length: Long = tempFile.length()
                var result = FileUtils.copyFileAndDeleteOldFileTest2(value.toFileTempEncrypt, activity.newpath, "", FileDetailsActivityDecryptProgress(activity, selectData, IsSucess), FileDetailsActivityChangeName(activity))
                // A copy that returned true without reaching "1.00" counts as a failure: the
                // partial target is deleted, the dialog shows failure and the activity is told. A
                // false result skips this cleanup.
                if (result) {
                    if (IsSucess.element != "1.00") {
                        FolderUtil.delete(activity.mContext, activity.newpath)
                        InfoDialog.updateState("1.00", 2, "解密失败")
                        activity.decodeCallback(value, false)
                    }
                }

                if (IsSucess.element == "1.00") {
                    FolderUtil.notifyGallery(activity.mContext, activity.newpath) // listed under 未加密, as the list's decrypt does
                    collector.emit(value)
                }
            }
        })
    }
}
