/*
 * Appends, for each FileEntity, the encryptId that FolderUtil.isEncrypt returns for its path to a
 * list the caller owns.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.secretkey.FolderUtil

internal class AuthIdCollector(
    private val ids: MutableList<String>,
) {
    suspend operator fun invoke(it: FileEntity?) {
        val file = FolderUtil.isEncrypt(it?.path)
        // Ids keep call order, and duplicates are not removed.
        ids.add(file.encryptId)
    }
}
