/*
 * Adapts the library's rename callback so that a new name it reports replaces the current output
 * path.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

/**
 * 解密消息回调
 */
fun DecryptMessageCallback(setOutputPath: (String) -> Unit): FolderUtil.changeName {
    return object : FolderUtil.changeName {
        override fun newName(message: String) {
            setOutputPath(message)
        }
    }
}
