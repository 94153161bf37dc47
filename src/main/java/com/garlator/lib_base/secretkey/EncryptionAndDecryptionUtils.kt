package com.garlator.lib_base.secretkey

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 文本对称加解密：AES/CBC/PKCS5Padding，密钥为 secret 的 SHA-256，
 * 密文为 Base64(16 字节随机 IV + 密文)
 */
object EncryptionAndDecryptionUtils {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun key(secret: String?): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest((secret ?: "").toByteArray(Charsets.UTF_8)), "AES")

    @JvmStatic
    fun encryption(secret: String?, content: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(secret), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decryption(secret: String?, content: String): String {
        val bytes = Base64.decode(content, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(secret), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    /**
     * 文件加解密：与 CryptoUtils 的文件格式相同（同一密钥派生与 IV 布局）
     */
    @JvmStatic
    fun fileEncryption(secret: String?, src: String?, dst: String?, deleteSource: Boolean, progress: FolderUtil.onprogress?): Boolean =
        CryptoUtils.encryptFile(secret, src, dst, deleteSource, progress)

    @JvmStatic
    fun fileDecryption(secret: String?, src: String?, dst: String?, progress: FolderUtil.onprogress?): Boolean =
        CryptoUtils.decryptFile(secret, src, dst, progress)
}
