/*
 * Wraps a downstream collector so that each DecryptFileBean goes through
 * FolderUtil.deleteMessage2Test before it is forwarded. When that call returns false, the bean is
 * not emitted. Instead the dialog shows a failure state, the bean's toFileTempEncrypt is deleted
 * and decodeCallback is called with false.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class DecryptFileCollector<T>(
    private val collector: FlowCollector<T>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean?>,
    private val fragment: EncryptedFragment,
    private val selectData: List<DecryptFileBean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val bean = value as DecryptFileBean
        // The current bean is stored in the shared ref before the check runs, so callers can read
        // the last bean even if the check fails or throws.
        cacheData.element = bean
        val stasus =
            FolderUtil.deleteMessage2Test(
                fragment.requireActivity(),
                bean.beanFile?.absolutePath,
                bean.path,
                EncryptedFragmentDeleteProgressListener(fragment, selectData),
            )
        if (!stasus) {
            InfoDialog.updateState("1.00", 2, "解密失败")
            LogUtil.e("1111111111111111")
            FolderUtil.delete(fragment.context, bean.toFileTempEncrypt)
            fragment.decodeCallback(bean, false)
        }

        // Only files that passed the check continue downstream
        if (stasus) {
            collector.emit(value)
        }
    }
}
