/*
 * Stores each new name reported by FolderUtil as the fragment's newpath, which the progress
 * listener deletes on stop.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

internal class NewPathListener(private val fragment: UnEncryptedFragment) :
    FolderUtil.changeName {
    override fun newName(newName: String) {
        fragment.newpath = newName
    }
}
