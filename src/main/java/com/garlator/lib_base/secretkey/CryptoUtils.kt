package com.garlator.lib_base.secretkey

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 用秘钥（服务端下发的 secretKey 文本）加解密文件与消息：AES-256/CBC，秘钥为 secretKey 的 SHA-256，
 * 密文前 16 字节为随机 IV。消息密文为 Base64 文本。
 */
object CryptoUtils {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_LENGTH = 16

    private fun cipher(mode: Int, key: String, iv: ByteArray): Cipher {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        }
    }

    /** 加密消息文本（与 HTTP 报文同一算法），返回 Base64 密文 */
    @JvmStatic
    fun encrypt(key: String?, text: String?): String = EncryptionAndDecryptionUtils.encryption(key, text ?: "")

    /** 解密消息文本；秘钥不对或密文损坏时返回 "" */
    @JvmStatic
    fun decrypt(key: String?, text: String?): String? {
        return try {
            EncryptionAndDecryptionUtils.decryption(key, text?.trim() ?: "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 加密文件 src 写到 dst（不带文件头，文件头由 FolderUtil.addHeaderMessageText 加上）。
     * 失败或进度回调中止时删掉 dst，返回 false；deleteSource 为 true 时成功后删除 src。
     */
    @JvmStatic
    fun encryptFile(
        key: String?, src: String?, dst: String?, deleteSource: Boolean,
        progress: FolderUtil.onprogress?
    ): Boolean {
        if (key.isNullOrEmpty() || src == null || dst == null) return false
        val source = File(src)
        val target = File(dst)
        return try {
            target.parentFile?.mkdirs()
            val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
            BufferedInputStream(FileInputStream(source)).use { input ->
                val out = BufferedOutputStream(FileOutputStream(target))
                out.write(iv)
                CipherOutputStream(out, cipher(Cipher.ENCRYPT_MODE, key, iv)).use { cos ->
                    FolderUtil.copy(input, cos, source.length(), progress)
                }
            }
            if (deleteSource) source.delete()
            true
        } catch (e: Exception) {
            target.delete()
            false
        }
    }

    /**
     * 解密文件 src（可带 .epf 文件头）写到 dst；dst 已存在时改用 “名称(n).扩展名”，并通过 newName 告知。
     */
    @JvmStatic
    @JvmOverloads
    fun decryptFile(
        key: String?, src: String?, dst: String?,
        progress: FolderUtil.onprogress?, newName: FolderUtil.changeName? = null
    ): Boolean {
        if (key.isNullOrEmpty() || src == null || dst == null) return false
        val source = File(src)
        var target = File(dst)
        if (target.exists()) {
            target = uniqueFile(target)
            newName?.newName(target.absolutePath)
        }
        return try {
            target.parentFile?.mkdirs()
            val skip = FolderUtil.headerLength(source)
            BufferedInputStream(FileInputStream(source)).use { input ->
                var skipped = 0L
                while (skipped < skip) skipped += input.skip(skip - skipped)
                val iv = ByteArray(IV_LENGTH)
                var read = 0
                while (read < IV_LENGTH) {
                    val r = input.read(iv, read, IV_LENGTH - read)
                    if (r < 0) throw IllegalStateException("no iv")
                    read += r
                }
                // doFinal reports a wrong key (bad padding); CipherOutputStream.close would hide it
                val c = cipher(Cipher.DECRYPT_MODE, key, iv)
                val total = source.length() - skip - IV_LENGTH
                BufferedOutputStream(FileOutputStream(target)).use { out ->
                    val buf = ByteArray(64 * 1024)
                    var done = 0L
                    var r: Int
                    while (input.read(buf).also { r = it } > 0) {
                        c.update(buf, 0, r)?.let { out.write(it) }
                        done += r
                        progress?.onprogress(FolderUtil.rate(done, total))
                    }
                    out.write(c.doFinal())
                }
            }
            true
        } catch (e: Exception) {
            target.delete()
            false
        }
    }

    @JvmStatic
    fun decryptFile(
        key: String?, src: String?, dst: String?, deleteSource: Boolean,
        progress: FolderUtil.onprogress?
    ): Boolean {
        val ok = decryptFile(key, src, dst, progress, null)
        if (ok && deleteSource && src != null) File(src).delete()
        return ok
    }

    private fun uniqueFile(file: File): File {
        val name = file.name
        val dot = name.lastIndexOf('.')
        val base = if (dot > 0) name.substring(0, dot) else name
        val ext = if (dot > 0) name.substring(dot) else ""
        var i = 1
        var candidate: File
        do {
            candidate = File(file.parentFile, "$base($i)$ext")
            i++
        } while (candidate.exists())
        return candidate
    }
}
