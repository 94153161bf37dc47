/*
 * Cleans up after a failed decrypt or read of a courseware file by closing the info dialog,
 * setting its failure state, deleting the cached temporary encrypted file and logging the error.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DecryptFileBean>.handleDecryptedAndReadError(
    fragment: HomeCoursewareItemFragment,
    cacheData: Ref.ObjectRef<DecryptFileBean?>,
    throwable: Throwable
) {
    InfoDialog.dismiss()
    InfoDialog.updateState("1.00", 2, "解密失败")
    // With no cached bean, null is passed as the path.
    FolderUtil.delete(
        fragment.requireActivity(),
        cacheData.element?.toFileTempEncrypt
    )
    // When throwable.message is null, toString() logs the text "null".
    Logger.errorDefault(throwable.message.toString())
}
