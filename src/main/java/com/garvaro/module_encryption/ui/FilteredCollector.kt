/*
 * For each incoming bean, works out an output path by removing parenthesized text and the ".epf"
 * or ".epf..bin" suffix from the encrypted file's path, then decrypts into that path. The bean is
 * passed downstream only when decryption reports success. The output path lives on the fragment:
 * it is set here, read by decryptFile and by the failure cleanup, and then reset. The holder gets
 * each bean before any work starts.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 计算解密输出路径并解密文件，解密成功时才继续向下游发送
 */
class FilteredCollector(
    private val downstream: FlowCollector<DecryptFileBean>,
    private val holder: Ref.ObjectRef<DecryptFileBean?>,
    private val fragment: EncryptedFragment,
    private val items: List<*>
) : FlowCollector<DecryptFileBean> {
    override suspend fun emit(value: DecryptFileBean) {
        var paperItem: DecryptFileBean = value
        holder.element = paperItem
        // If the name has both brackets, every shortest "(...)" group is removed from the whole
        // absolute path, and then the suffix is stripped. For example, "/d/a(1).epf" becomes
        // "/d/a.epf" and then "/d/a".
        if (paperItem.beanFile?.name!!.contains("(") && paperItem.beanFile?.name!!.contains(")")) {
            fragment.updatePath(
                paperItem.beanFile?.absolutePath?.replace(
                    ("\\(.*?\\)".toRegex()),
                    ""
                )
            )

            if (fragment.currentPath()!!.endsWith(".epf..bin")) {
                fragment.updatePath(fragment.currentPath()!!.removeSuffix(".epf..bin"))
            } else {
                fragment.updatePath(fragment.currentPath()!!.removeSuffix(".epf"))
            }
        } else {
            // This pattern is a regex, so every match anywhere in the path is removed. For
            // example, "/d/a.epf..bin" becomes "/d/a".
            if (paperItem.beanFile?.name!!.endsWith(".epf..bin")) {
                fragment.updatePath(
                    paperItem.beanFile?.absolutePath?.replace(
                        (".epf..bin".toRegex()),
                        ""
                    )
                )
            } else {
                fragment.updatePath(
                    paperItem.beanFile?.absolutePath?.removeSuffix(".epf")
                )
            }
        }


        // The destination is read from fragment.currentPath(), so the path must be set above
        // before this call.
        var success: Boolean = CryptoUtils.decryptFile(
            paperItem.fileKdRelationRequestBean?.secretKey,
            paperItem.beanFile?.absolutePath,
            fragment.currentPath(),
            fragment.ProgressCallback(items),
            fragment.FailureCallback()
        )
        // On failure, anything written to the output path is deleted and the bean is marked false.
        // This happens before the path is cleared below.
        if (!success) {
            LogUtil.error("2222222222222222222222")
            InfoDialog.updateState("1.00", 2, "解密失败")
            FolderUtil.delete(fragment.context, fragment.currentPath())
            fragment.updateBean(paperItem, false)
        }
        // The path is cleared whether or not decryption succeeded.
        fragment.updatePath("")
        if (success) {
            downstream.emit(value)
        }
    }
}
