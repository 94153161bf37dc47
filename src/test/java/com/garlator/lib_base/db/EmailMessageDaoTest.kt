/*
 * Round-trips email messages through an in-memory Room database. Three rows are inserted and one
 * conversation is read back, filtered by address and ordered newest first. A row is then found by
 * uid, folder and owner email, updated, and deleted. The attachment and address lists come back
 * intact, so these nested lists survive storage.
 */
package com.garlator.lib_base.db

import androidx.room.Room
import com.garlator.lib_base.data.bean.MailAddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmailMessageDaoTest {

    @Test
    fun chatMessagesAreStoredAndReadBackPerConversation() {
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EmailMessageRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.emailMessageDao()
        val me = "me@test.local"
        val mine = EmailMessageBean(uid = 7, folderName = "SendInfo", formEmail = me, toEmails = "you@test.local",
            isChat = true, sendTime = 2, userEmail = me, text = "hi",
            attachmentList = mutableListOf(EmailFileBean(name = "a.jpg.epf", fileId = "f1")),
            toEmailList = mutableListOf(MailAddressBean("you@test.local", "You")))
        val theirs = mine.copy(uid = 8, folderName = "InboxInfo", formEmail = "you@test.local", toEmails = me, sendTime = 3, text = "hello")
        val other = mine.copy(uid = 9, toEmails = "else@test.local", sendTime = 4)
        dao.insert(mine, theirs, other)

        val conversation = dao.getDataAll("you@test.local", userEmail = me)
        // theirs (sendTime 3) comes before mine (sendTime 2), and other (sendTime 4) is absent, so
        // the filter comes first and the order is by descending send time.
        assertEquals(listOf("hello", "hi"), conversation.map { it.text })
        assertEquals("f1", conversation[1].attachmentList[0].fileId)
        assertEquals("You", conversation[1].toEmailList[0].nickname)

        // Lookup takes uid, folder name and owner email together; the same uid in another folder
        // would be a different row.
        val stored = dao.queryByUid(8, "InboxInfo", me)!!
        stored.isSeen = true
        dao.update(stored)
        assertEquals(true, dao.queryByUid(8, "InboxInfo", me)!!.isSeen)
        dao.delete(stored)
        assertNull(dao.queryByUid(8, "InboxInfo", me))
        db.close()
    }
}
