/*
 * Callbacks that a file detail page uses to report a renamed, encrypted or decrypted file's new
 * path, or the file's deletion.
 */
package com.garlator.lib_base.listener

/**
 * 文件详情页对当前文件的操作结果：重命名、加密、解密后的新路径，删除（移入回收站）
 */
interface FileActionListener {
    fun setOnUpdateFileNameListener(path: String)

    fun setOnEncryptionFileListener(path: String)

    fun setOnDecryptionFileListener(path: String)

    fun setOnDeleteFileListener()
}
