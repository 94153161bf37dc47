/*
 * Reports per-file encryption progress to InfoDialog for a FileDetailsActivity or an
 * UnEncryptedFragment, depending on the constructor used. It aborts by throwing from onprogress
 * when the owner's stop flag is set or the total is zero.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

/**
 * 添加加密文件头的进度监听器
 * 检测线程是否被打断，显示当前序号和总文件数
 */
class AddHeaderProgressListener private constructor(
    private val encryptionSize: Int
) : FolderUtil.onprogress {
    /**
     * Left uninitialized in the fragment form, so it may only be read after the fragment branch
     * has returned.
     */
    private lateinit var activity: FileDetailsActivity
    private var fragment: UnEncryptedFragment? = null

    constructor(activity: FileDetailsActivity, encryptionSize: Int) : this(encryptionSize) {
        this.activity = activity
    }

    /**
     * The list's form: UnEncryptedFragment's stop flag and file index.
     */
    constructor(fragment: UnEncryptedFragment, encryptionSize: Int) : this(encryptionSize) {
        this.fragment = fragment
    }

    override fun onprogress(s: String?) {
        val fragment = fragment
        if (fragment != null) {
            if (fragment.isStop) {
                throw RuntimeException()
            }
            if (encryptionSize == 0) {
                throw RuntimeException()
            }
            // inc() only computes index + 1 without changing the fragment, so index 2 of 5 shows
            // (3/5).
            InfoDialog.updateState(
                s,
                0,
                "正在加密中(${fragment.indexEncryption.inc()}/${encryptionSize})"
            )
            return
        }
        if (activity.isStop) {
            throw RuntimeException()
        }
        if (encryptionSize == 0) {
            throw RuntimeException()
        }
        InfoDialog.updateState(
            s, 0,
            "正在加密中(${activity.indexEncryption + 1}/$encryptionSize)"
        )
    }
}
