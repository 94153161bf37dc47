package com.garvaro.module_encryption.ui

import crypto.CryptoConfig

/**
 * 解密消息回调
 */
fun DecryptMessageCallback(setOutputPath: (String) -> Unit): CryptoConfig.MessageCallback {
    return object : CryptoConfig.MessageCallback {
        override fun onMessage(message: String) {
            // Each message overwrites the output path derived from the file name.
            setOutputPath(message)
        }
    }
}
