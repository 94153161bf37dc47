package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

/**
 * 加密路径变更监听器
 */
class ChangeNameListener(private val activity: FileDetailsActivity) : FolderUtil.changeName {
    /**
     * Records the output path so stop handling can delete a partial file and the collector can
     * report it.
     */
    override fun newName(s: String?) {
        activity.newpath = s
    }
}
