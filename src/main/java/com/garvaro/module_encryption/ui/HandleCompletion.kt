/*
 * Finishes an encryption flow. It reports any error, refreshes and deselects the list, then later
 * posts on key "034" and updates the fragment and host activity.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref

internal fun UnEncryptedFragment.handleFlowCompletion(cacheData: Ref.ObjectRef<FileEntity?>, error: Throwable?) {
    if (error != null) {
        handleFlowError(cacheData, error)
    }
    // This runs whether or not an error occurred, so the list reloads either way.
    adapter.refresh()
    adapter.setSelect(false)
    // Runs one second later.
    mBinding.recyclerView.postDelayed({ notifyEncryptionDone() }, 1000L)
}

internal fun UnEncryptedFragment.notifyEncryptionDone() {
    LiveEventBus.get("034", String::class.java).post("")
    upUI()
    if (activity != null)
        (activity as EncryptionActivity).initUI()
}
