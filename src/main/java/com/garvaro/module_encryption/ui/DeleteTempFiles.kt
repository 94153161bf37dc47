/*
 * Removes the fragment's newpath file when set, then deletes the files inside the
 * FileManager.ENCYPT folder.
 */
package com.garvaro.module_encryption.ui

import android.text.TextUtils

import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil

import java.io.File

internal fun deleteTempFiles(fragment: EncryptedFragment) {
    // TextUtils.isEmpty is true for null as well, so an unset newpath skips this step.
    if (!TextUtils.isEmpty(fragment.newpath)) {
        FolderUtil.deleteFile(fragment.requireActivity(), fragment.newpath)
    }
    FolderUtil.deleteFilesInFolder(File(FileManager.ENCYPT))
}
