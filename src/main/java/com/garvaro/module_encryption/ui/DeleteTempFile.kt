/*
 * Deletes the temporary encrypted file recorded on the bean, using the fragment's activity as
 * context.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil

suspend fun EncryptedFragment.deleteTempFile(
    it: DecryptFileBean,
) {
    FolderUtil.delete(requireActivity(), it.toFileTempEncrypt)
}
