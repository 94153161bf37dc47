package com.garvaro.module_encryption.ui

import crypto.CryptoConfig
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.AppConstants

internal fun UnEncryptedFragment.encryptEntity(entity: FileEntity) {
    // When cancelled, the throw aborts the surrounding flow.
    if (isCancelled) {
        CryptoConfig.encryptFile(requireActivity(), cancelMessage)
        throw RuntimeException()
    } else {
        if (CryptoConfig
                .encryptFile(requireActivity(), entity.path)
        ) {
            statusText = ""
        }
        // The encrypted path is set whether or not encryptFile returned true.
        CryptoConfig
            .setEncryptedPath(
                requireActivity(),
                FileManager.ENCYPT + "/" + entity.name + AppConstants.encryptedFileSuffix
            )
    }
}
