package com.garlator.lib_base.secretkey

import android.util.Base64
import java.security.MessageDigest

/**
 * 由令牌的 jti 派生对称密钥：SHA-256 摘要的 Base64 文本，作为 EncryptionAndDecryptionUtils 的 secret
 */
object SymmetricEncoder {

    @JvmStatic
    fun encode(value: String?): String {
        val digest = MessageDigest.getInstance("SHA-256").digest((value ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
