package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * Selected files are zipped with the request beans, and zip stops at the shorter list, so
 * unmatched entries are skipped.
 */
suspend fun createObserveBlock(
    fragment: UnEncryptedFragment,
    selectItems: MutableList<FileEntity>,
    items: List<SubmitFileKdRelationRequestBean>,
    cacheData: Ref.ObjectRef<FileEntity?>,
    encryptionSize: Int
) {
    // The progress dialog is shown only if it is not already visible, so repeated calls keep the
    // same dialog.
    if (!InfoDialog.isShowing()) {
        InfoDialog.dismiss()
        InfoDialog.showDialog(
            fragment.activity,
            "加密中...",
            null
        )
    }

    // A row's own 加密 (isAloneEncryption) adds only the snapshot item at mPosition; otherwise the
    // selected items are gathered from the whole snapshot.
    if (fragment.isAloneEncryption) {
        fragment.adapter.snapshot().run {
            selectItems.add(this[fragment.mPosition]!!)
        }
    } else {
        // Collection suspends until selectItems is filled, so the pipeline never starts with a
        // partial list.
        SelectedEntityFlow(fragment.adapter.snapshot().filterNotNull().asFlow())
            .flowOn(Dispatchers.Default)
            .collect { selectItems.add(it) }
    }

    // Pipeline: process items sequentially with UI progress. Each file is paired with its key, size
    // checked, encrypted into ENCYPT, given its thumbnail and header, and moved into the box folder
    // (moveToBox); the plain file then goes (encryptEntity) and ProgressFlowCollector sends its
    // callback.
    ThumbnailAndHeaderFlow(
        EncryptStageFlow(
            SizeCheckFlow(selectItems.asFlow()
                .zip(items.asFlow()) { entity, key -> entity.attachKdRelation(key) }),
            cacheData,
            fragment,
            encryptionSize
        ),
        fragment,
        encryptionSize
    )
        .filter { fragment.moveToBox(it, encryptionSize) }
        .onEach { fragment.encryptEntity(it) }
        .catch { fragment.handleFlowError(cacheData, it) }
        .flowOn(Dispatchers.Default)
        .onCompletion { fragment.handleFlowCompletion(cacheData, it) }
        .flowOn(Dispatchers.Main)
        .collect(ProgressFlowCollector(fragment, encryptionSize))
}
