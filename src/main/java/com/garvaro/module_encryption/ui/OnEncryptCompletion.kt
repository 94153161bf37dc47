/*
 * Ends an encryption run. On failure it closes the progress dialog, deletes the partial output for
 * the cached entity, reports that entity as failed and logs the error. In every case it then
 * refreshes the list and clears the selection, and one second later it posts an event, updates the
 * fragment and re-initialises the activity.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref

private suspend fun UnEncryptedFragment.onEncryptCompletion(
    t: Throwable?, cacheData: Ref.ObjectRef<FileEntity?>
) {
    if (t != null) {//失败
        InfoDialog.dismiss()
        FolderUtil.delete(
            context, FileManager.ENCYPT + "/" + cacheData.element?.name + Constant.IMAGE_SUFFIX
        )
        // Throws if no entity was cached before the failure.
        encodeCallback(cacheData.element!!, false)
        LogUtil.e(t.message.toString())
    }

    adapter.refresh()
    adapter.setSelect(false)
    mBinding.recyclerView.postDelayed({
        // The event is posted with an empty string payload.
        LiveEventBus.get(
            "034", String::class.java
        ).post("")
        upUI()
        //通知首页界面
        (requireActivity() as EncryptionActivity).initUI()

    }, 1000

    )
}
