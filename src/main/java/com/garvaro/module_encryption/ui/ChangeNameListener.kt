/*
 * Receives a new name from FolderUtil's changeName callback and stores it in the fragment's
 * newpath.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

internal class ChangeNameListener(
    private val fragment: EncryptedFragment,
) : FolderUtil.changeName {
    override fun newName(name: String?) {
        fragment.newpath = name
    }
}
