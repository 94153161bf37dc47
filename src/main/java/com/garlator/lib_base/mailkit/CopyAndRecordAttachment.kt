/*
 * Copies an email attachment stream into a file inside a destination directory and then records
 * that file on the message. attachmentTarget rejects any name whose canonical path leaves the
 * directory. The message is only updated after the copy succeeds, on the main dispatcher.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun attachmentTarget(destDir: String, fileName: String): File {
    val base = File(destDir, "").canonicalFile
    val target = File(destDir, fileName)
    // The trailing separator stops a sibling such as /mail/attx/a.pdf from passing the prefix
    // check for base /mail/att.
    val basePath = base.path.let { if (it.endsWith(File.separator)) it else it + File.separator }
    if (!target.canonicalPath.startsWith(basePath)) {
        throw IOException("Attachment name resolves outside of $destDir: $fileName")
    }
    return target
}

suspend fun copyAndRecordAttachment(
    inputStream: InputStream,
    destDir: String,
    fileName: String,
    fileBean: EmailFileBean,
    type: String,
    model: EmailMessageBean
): Boolean {
    val ins = BufferedInputStream(inputStream)
    // A rejected name throws IOException to the caller here instead of returning false.
    val out = BufferedOutputStream(FileOutputStream(attachmentTarget(destDir, fileName)))
    val data = ByteArray(1024 * 1024)
    try {
        var index: Int
        // A copy error is printed and false is returned; the record below is not added.
        while ((ins.read(data).also { index = it }) != -1) {
            out.write(data, 0, index)
        }
        out.flush()
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    } finally {
        ins.close()
        out.close()
    }
    // the attachment record is updated on the main thread
    return withContext(Dispatchers.Main) {
        fileBean.type = type
        fileBean.path = destDir + File.separator + fileName
        fileBean.name = fileName
        fileBean.size = File(fileBean.path).length()
        // The encrypt id is written to both the message and the file bean.
        val anfile = FolderUtil.isEncrypt(fileBean.path)
        if (anfile.isEncrypt) {
            model.iseEncryption = true
            model.mediaFilePath = fileBean.path
            model.fileId = anfile.encryptId
            fileBean.fileId = anfile.encryptId
        } else {
            model.iseEncryption = false
        }
        model.attachmentList.add(fileBean)
    }
}
