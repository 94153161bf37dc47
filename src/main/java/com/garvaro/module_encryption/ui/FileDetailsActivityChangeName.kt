/*
 * Receives a new path from FolderUtil's rename callback and stores it in the activity's newpath
 * field.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

class FileDetailsActivityChangeName(val activity: FileDetailsActivity) : FolderUtil.changeName {
    override fun newName(path: String?) {
        activity.newpath = path
    }

}
