/*
 * Decrypts the file in each bean the upstream flow delivers and passes on only the beans whose
 * decryption succeeded. The output path is derived from the encrypted file's name and held outside
 * through the get/set lambdas. The library can still replace it through the rename callback during
 * decryption. The progress callback throws when the interrupt flag is set or the list is empty,
 * and otherwise updates the dialog's progress text.
 */
package com.garvaro.module_encryption.ui

import android.content.Context
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解密文件过滤处理
 */
fun DecryptFileFilterCollector(
    getOutputPath: () -> String?,
    setOutputPath: (String?) -> Unit,
    list: List<DecryptFileBean>,
    getContext: () -> Context,
    onDecryptResult: (DecryptFileBean?, Boolean) -> Unit,
    setCacheData: (DecryptFileBean) -> Unit,
    isInterrupted: () -> Boolean,
    setInterrupted: (Boolean) -> Unit,
    getDecryptCount: () -> Int
): suspend FlowCollector<DecryptFileBean>.(DecryptFileBean) -> Unit = { value ->
    // 缓存解密文件信息
    setCacheData(value)
    if (value.beanFile!!.name.contains("(") && value.beanFile!!.name.contains(")")) {
        // Every "(...)" group in the file name is removed first, e.g. "a(1).txt.epf" becomes
        // "a.txt.epf" before the suffix goes.
        var regex = "\\(.*?\\)".toRegex()
        // Example: "/d/a(1).txt.epf" becomes "/d/a.txt.epf" here, and the ".epf" branch below then
        // gives "/d/a.txt".
        setOutputPath(value.beanFile?.let { File(it.parentFile, it.name.replace(regex, "")).absolutePath })
        if (getOutputPath()!!.endsWith(".epf..bin")) {
            regex = "\\.epf\\.\\.bin$".toRegex()
            setOutputPath(getOutputPath()!!.replace(regex, ""))
        } else {
            regex = "\\.epf$".toRegex()
            setOutputPath(getOutputPath()!!.replace(regex, ""))
        }
    } else if (value.beanFile!!.name.endsWith(".epf..bin")) {
        val regex = "\\.epf\\.\\.bin$".toRegex()
        setOutputPath(value.beanFile?.absolutePath?.replace(regex, ""))
    } else {
        val regex = "\\.epf$".toRegex()
        setOutputPath(value.beanFile?.absolutePath?.replace(regex, ""))
    }
    val flag = CryptoUtils.decryptFile(value.fileKdRelationRequestBean?.secretKey, value.beanFile?.absolutePath, getOutputPath(), DecryptProgressCallback(
        isInterrupted = isInterrupted,
        setInterrupted = setInterrupted,
        list = list,
        getDecryptCount = getDecryptCount
    ), DecryptMessageCallback(setOutputPath))
    if (!flag) {
        LogUtil.error("2222222222222222222222")
        // On failure, the partly written file at the current output path is deleted and the bean
        // is reported as failed; it is not emitted downstream.
        InfoDialog.updateState("1.00", 2, "解密失败")
        FolderUtil.deleteFile(getContext(), getOutputPath())
        onDecryptResult(value, false)
    }
    if (flag) {
        this.emit(value)
    }
}

/**
 * 解密进度回调
 */
fun DecryptProgressCallback(
    isInterrupted: () -> Boolean,
    setInterrupted: (Boolean) -> Unit,
    list: List<DecryptFileBean>,
    getDecryptCount: () -> Int
): FolderUtil.onprogress {
    return object : FolderUtil.onprogress {
        override fun onprogress(progress: String?) {
            if (isInterrupted()) {
                // The flag is cleared before throwing, so the next decryption does not stop at its
                // first progress update.
                setInterrupted(false)
                throw Exception("线程被中断")
            }
            if (list.size == 0) {
                setInterrupted(false)
                throw java.lang.Exception("线程被中断")
            }
            // The count holds files already finished, so with 3 files and 1 done the label reads
            // "(2/3)".
            InfoDialog.updateState(progress, 0, "正在解密中(${getDecryptCount() + 1}/${list.size})")
        }
    }
}
