package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

 /**
  * Progress callback for a decrypt copy. A stop request or an empty selection aborts it by
  * throwing. Otherwise it keeps the last non-null progress value in schedule and shows a 1-based
  * counter. For example, indexEncryption 0 with 3 items reads (1/3). Unlike the other progress
  * callbacks, it never resets isStop.
  */
 class FileDetailsActivityDecryptProgress(val activity: FileDetailsActivity, val selectData: MutableList<DecryptFileBean>, val schedule: Ref.ObjectRef<String>) :
    FolderUtil.onprogress {
    override fun onprogress(element: String?) {
        if (activity.isStop) {
            // A stop that arrives at "1.00" is ignored, so a finished output file at newpath is
            // kept rather than deleted.
            if (element != "1.00") {
                FolderUtil.deleteFile(activity.mContext, activity.newpath)
                throw Exception("线程被中断")
            }
        }

        if (selectData.size == 0) {
            throw Exception("线程被中断")
        }
        if (element != null) {
            schedule.element = element
        }
        InfoDialog.updateState(
            element,
            0,
            "正在解密中(" + (activity.indexEncryption + 1) + "/" + selectData.size + ")"
        )
    }
}
