package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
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
    cacheData: Ref.ObjectRef<FileEntity>,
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

    // With a path or index selected, only that snapshot item is added; otherwise the selected
    // items are gathered from the whole snapshot.
    if (fragment.isPathSelected || fragment.selectedIndex != -1) {
        fragment.adapter.snapshot().run {
            selectItems.add(this[fragment.selectedIndex]!!)
        }
    } else {
        // Collection suspends until selectItems is filled, so the pipeline never starts with a
        // partial list.
        SnapshotFilterFlow(fragment.adapter.snapshot().asFlow())
            .flowOn(Dispatchers.Default)
            .collect(SelectItemsCollector(selectItems))
    }

    // Pipeline: process items sequentially with UI progress
    CreateObserveFilterFlow(
        CacheDataFilterFlow(
            SelectItemsFilterFlow(selectItems.asFlow())
                .zip(items.asFlow(), ZipTransform()),
            cacheData,
            fragment,
            encryptionSize
        ),
        fragment,
        encryptionSize
    )
        .onEach(OnEachHandler(fragment = fragment))
        .catch(CatchHandler(fragment = fragment, cacheData = cacheData))
        .flowOn(Dispatchers.Default)
        .onCompletion(EncryptionDoneHandler(
            fragment = fragment,
            cacheData = cacheData
        ))
        .flowOn(Dispatchers.Main)
        .collect(ProgressFlowCollector(
            fragment = fragment,
            encryptionSize = encryptionSize
        ))
}
