package com.garlator.lib_base.secretkey

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 由文本或文件内容得出 MD5（十六进制小写）
 */
object KeyDeriver {

    /** 文本（如用户 id）的 MD5，用作目录名 */
    @JvmStatic
    fun derive(text: String?): String = toHex(MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8)))

    /** 文件内容的 MD5；文件不存在或读失败时为 null */
    @JvmStatic
    fun fileMd5(path: String?): String? {
        if (path == null || !File(path).isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(path).use { input ->
                val buf = ByteArray(64 * 1024)
                var r: Int
                while (input.read(buf).also { r = it } > 0) digest.update(buf, 0, r)
            }
            toHex(digest.digest())
        } catch (e: Exception) {
            null
        }
    }

    private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
