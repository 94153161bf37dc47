/*
 * Fetches every message in the folder by UID range and splits the UIDs into those only on the
 * server and those only on the client.
 */
package com.garlator.lib_base.mailkit

import com.sun.mail.imap.IMAPFolder
import javax.mail.UIDFolder

/**
 * 比较服务器与客户端的 UID：服务器有而客户端没有的是新邮件，客户端有而服务器没有的是已删除的邮件。
 */
object UidDiffer {

    class Diff(val newUids: LongArray, val deletedUids: LongArray)

    @JvmStatic
    fun diff(folder: IMAPFolder, clientUids: LongArray): Diff {
        val messages = folder.getMessagesByUID(1, UIDFolder.LASTUID)
        /**
         * New UIDs come back sorted ascending. Deleted UIDs keep the client's order and repeat any
         * duplicates found in clientUids.
         */
        val serverUids = messages.filterNotNull().map { folder.getUID(it) }.toSet()
        val client = clientUids.toSet()
        return Diff(
            serverUids.filter { it !in client }.sorted().toLongArray(),
            clientUids.filter { it !in serverUids }.toLongArray()
        )
    }
}
