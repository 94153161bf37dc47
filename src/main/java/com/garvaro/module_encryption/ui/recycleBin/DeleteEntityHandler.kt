package com.garvaro.module_encryption.ui.recycleBin

import crypto.CryptoConfig
import com.garlator.lib_base.data.bean.FileEntity

internal class DeleteEntityHandler(private val fragment: UnEncryptionRecycleBinFragment) {
    fun handle(fileEntity: FileEntity?) {
        // A null entity passes a null path on to removeFile.
        CryptoConfig.removeFile(fragment.requireActivity(), fileEntity?.path)
    }
}
