/*
 * Runs when a decryption flow ends, with or without an error. On error it closes the progress
 * dialog, deletes the temporary encrypted file recorded in cacheData and logs the message. In
 * every case it reloads and deselects the adapter, then one second later posts an empty string on
 * a LiveEventBus channel and refreshes the fragment and its EncryptionActivity.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.internal.Ref

internal class EncryptedFragmentDecryptDoneHandler(
    private val fragment: EncryptedFragment,
    private val cacheData: Ref.ObjectRef<DecryptFileBean?>,
) {
    suspend fun handle(e: Throwable?) {
        // A null throwable means normal completion, and then the dialog is not dismissed here.
        if (e != null) {
            InfoDialog.dismiss()
            // cacheData.element may be null, and then a null path is passed to delete.
            FolderUtil.delete(fragment.context, cacheData.element?.toFileTempEncrypt)
            LogUtil.e(e.message.toString())
        }
        fragment.adapter.refresh()
        fragment.adapter.setSelect(false)
        fragment.mBinding.recyclerView.postDelayed({
            LiveEventBus.get("034", String::class.java).post("")
            fragment.upUI()
            (fragment.requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }
}
