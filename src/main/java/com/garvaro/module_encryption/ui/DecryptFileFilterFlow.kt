/*
 * Wraps the upstream flow so that each bean passes through the decrypting collector. That
 * collector's state is wired to the activity's output path, context and result callback, and to
 * the shared cache reference used later for cleanup.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

/**
 * 解密文件过滤流
 */
fun DecryptFileFilterFlow(
    flow: Flow<DecryptFileBean>,
    cacheData: Ref.ObjectRef<DecryptFileBean?>,
    activity: FileDetailsActivity,
    list: List<DecryptFileBean>,
    isInterrupted: () -> Boolean,
    setInterrupted: (Boolean) -> Unit,
    getDecryptCount: () -> Int
): Flow<DecryptFileBean> = kotlinx.coroutines.flow.flow {
    val handler = DecryptFileFilterCollector(
        getOutputPath = { activity.outputFilePath },
        setOutputPath = { activity.outputFilePath = it },
        list = list,
        getContext = { activity.mContext },
        onDecryptResult = { bean, success -> activity.onDecryptResult(bean, success) },
        setCacheData = { cacheData.element = it },
        isInterrupted = isInterrupted,
        setInterrupted = setInterrupted,
        getDecryptCount = getDecryptCount
    )
    // The handler runs with this flow's own collector as its receiver, so the beans it emits go
    // straight to this flow's downstream.
    flow.collect { value -> handler(this, value) }
}
