/*
 * Copies an attachment stream into fileName under the directory held in destDir when invoked,
 * refusing names that resolve outside it. After the copy it switches to the main dispatcher,
 * builds an EmailFileBean for the file, checks whether the file is encrypted, copies that state
 * and id onto the message model and appends the bean to its attachments. The result is false for a
 * rejected name, otherwise the Boolean returned by that add.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 说明： 保存文件并且封装成EmailFileBean
 */
class SaveFileNameTask(
    val inputStream: InputStream,
    val destDir: Ref.ObjectRef<String>,
    val fileName: String,
    val model: EmailMessageBean,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val target = File(destDir.element, fileName)
        if (!isInsideDestDir(target)) {
            // The stream is closed here as well, because a rejected name never reaches the copy
            // that closes it.
            inputStream.close()
            return false
        }
        return BufferedInputStream(inputStream).run inStream@{
            val out = try {
                FileOutputStream(target)
            } catch (e: Exception) {
                this@inStream.close()
                throw e
            }
            BufferedOutputStream(out).run {
                try {
                    val b = ByteArray(2048)
                    var len: Int
                    while (this@inStream.read(b).also { len = it } != -1) {
                        this.write(b, 0, len)
                    }
                    this.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    this@inStream.close()
                    this.close()
                }
            }
            withContext(Dispatchers.Main) {
                EmailFileBean().run {
                    this.type = FolderUtil.getMIMEType(fileName)
                    this.path = destDir.element + File.separator + fileName
                    this.name = fileName
                    this.size = target.length()
                    val encrypt = FolderUtil.isEncrypt(this.path)
                    if (encrypt.isEncrypt) {
                        model.iseEncryption = true
                        model.mediaFilePath = this.path
                        model.fileId = encrypt.encryptId
                        this.fileId = encrypt.encryptId
                    } else {
                        model.iseEncryption = false
                    }
                    model.attachmentList.add(this)
                }
            }
        }
    }

    private fun isInsideDestDir(target: File): Boolean {
        // Canonical paths resolve .. and symlinks; the trailing separator stops a sibling such as
        // dir2 from matching dir, so a name like ../x yields false.
        val basePath = File(destDir.element, "").canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return target.canonicalPath.startsWith(prefix)
    }
}
