/*
 * Stores, reads and pages email message rows of the EmailMessageBean table through Room. Writes go
 * through three adapters that share bindEntity, which fixes the order of the 33 columns. Every
 * read builds its SQL with named parameters, binds them in acquire, and runs in queryList (or
 * countRows), where convert maps each row back to a bean. Paged list queries take a zero-based
 * page number, and chat queries select both directions of one conversation. The suspend, Flow and
 * PagingSource variants all end in the same blocking queryList path, and each write runs in its
 * own transaction.
 */
package com.garlator.lib_base.db

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase that every adapter, query and paging source below runs against; each
 * adapter receives it at construction.
 */
class EmailMessageDao_Impl(private val __db: RoomDatabase) : EmailMessageDao {

    /**
     * One instance of each converter kind, shared by bindEntity and convert, so a list field is
     * read back by the same converter that wrote it as a string.
     */
    private val __fileConverters = FileConverters()
    private val __addressConverters = AddressConverters()

    /**
     * Binds every field of e to positions 1 to 33 in the column order of the INSERT and UPDATE
     * statements, so the two SQL strings and this method must change together. Booleans are stored
     * as 1 or 0 and list fields as converter strings; isSeen false and isStar true bind 0 at
     * position 7 and 1 at position 8.
     */
    private fun bindEntity(statement: SupportSQLiteStatement, e: EmailMessageBean) {
        statement.bindLong(1, e.id.toLong())
        statement.bindLong(2, e.uid)
        statement.bindString(3, e.folderName)
        statement.bindString(4, e.subject)
        statement.bindString(5, e.hyperContent)
        statement.bindString(6, e.content)
        statement.bindLong(7, if (e.isSeen) 1L else 0L)
        statement.bindLong(8, if (e.isStar) 1L else 0L)
        statement.bindString(9, e.formName)
        statement.bindString(10, e.formEmail)
        statement.bindString(11, e.toEmails)
        statement.bindString(12, e.toCCAddress)
        statement.bindString(13, e.toBCCAddress)
        statement.bindLong(14, if (e.isDelete) 1L else 0L)
        statement.bindLong(15, e.sendTime)
        statement.bindLong(16, e.emailType.toLong())
        statement.bindString(17, e.size)
        statement.bindLong(18, if (e.isChat) 1L else 0L)
        statement.bindLong(19, if (e.isAttachment) 1L else 0L)
        statement.bindString(20, e.fileId)
        statement.bindLong(21, if (e.iseEncryption) 1L else 0L)
        statement.bindLong(22, if (e.isDestroy) 1L else 0L)
        statement.bindString(23, e.userEmail)
        statement.bindString(24, e.mediaFilePath)
        statement.bindLong(25, e.sendMessageStatus.toLong())
        statement.bindString(26, e.text)
        statement.bindString(27, __fileConverters.objectToString(e.attachmentList))
        statement.bindString(28, __fileConverters.objectToString(e.cidList))
        statement.bindString(29, __addressConverters.objectToString(e.toEmailList))
        statement.bindString(30, __addressConverters.objectToString(e.toCCAddressList))
        statement.bindString(31, __addressConverters.objectToString(e.toBCCAddressList))
        statement.bindLong(32, if (e.hasRead) 1L else 0L)
        statement.bindLong(33, if (e.decryptionFailureFlag) 1L else 0L)
    }

    /**
     * INSERT OR IGNORE skips a row that would break a constraint instead of failing, and nullif(?,
     * 0) stores an id of 0 as NULL.
     */
    private val __insertionAdapterOfEmailMessageBean = object : EntityInsertionAdapter<EmailMessageBean>(__db) {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `EmailMessageBean` (`id`,`uid`,`folderName`,`subject`,`hyperContent`,`content`,`isSeen`,`isStar`,`formName`,`formEmail`,`toEmails`,`toCCAddress`,`toBCCAddress`,`isDelete`,`sendTime`,`emailType`,`size`,`isChat`,`isAttachment`,`fileId`,`iseEncryption`,`isDestroy`,`userEmail`,`mediaFilePath`,`sendMessageStatus`,`text`,`attachmentList`,`cidList`,`toEmailList`,`toCCAddressList`,`toBCCAddressList`,`hasRead`,`decryptionFailureFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EmailMessageBean) = bindEntity(statement, entity)
    }

    /**
     * Deletes by id only; no other field of the entity is read, and an id with no row deletes
     * nothing.
     */
    private val __deletionAdapterOfEmailMessageBean = object : EntityDeletionOrUpdateAdapter<EmailMessageBean>(__db) {
        override fun createQuery() = "DELETE FROM `EmailMessageBean` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EmailMessageBean) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * Rewrites every column of the row whose id equals the entity's id, id included. That id is
     * bound again at position 34, after the 33 values from bindEntity. OR ABORT makes a constraint
     * violation throw.
     */
    private val __updateAdapterOfEmailMessageBean = object : EntityDeletionOrUpdateAdapter<EmailMessageBean>(__db) {
        override fun createQuery() =
            "UPDATE OR ABORT `EmailMessageBean` SET `id` = ?,`uid` = ?,`folderName` = ?,`subject` = ?,`hyperContent` = ?,`content` = ?,`isSeen` = ?,`isStar` = ?,`formName` = ?,`formEmail` = ?,`toEmails` = ?,`toCCAddress` = ?,`toBCCAddress` = ?,`isDelete` = ?,`sendTime` = ?,`emailType` = ?,`size` = ?,`isChat` = ?,`isAttachment` = ?,`fileId` = ?,`iseEncryption` = ?,`isDestroy` = ?,`userEmail` = ?,`mediaFilePath` = ?,`sendMessageStatus` = ?,`text` = ?,`attachmentList` = ?,`cidList` = ?,`toEmailList` = ?,`toCCAddressList` = ?,`toBCCAddressList` = ?,`hasRead` = ?,`decryptionFailureFlag` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EmailMessageBean) {
            bindEntity(statement, entity)
            statement.bindLong(34, entity.id.toLong())
        }
    }

    /**
     * Looks up each column by name, so column order in the SELECT does not matter, but every
     * column must be present, as SELECT * provides; a missing one throws IllegalArgumentException.
     * Any nonzero integer reads as true, and id and the int fields are narrowed from long with
     * toInt. List columns are parsed into new mutable lists by the same converters bindEntity
     * used.
     */
    private fun convert(c: Cursor): EmailMessageBean {
        fun s(name: String) = c.getString(c.getColumnIndexOrThrow(name))
        fun l(name: String) = c.getLong(c.getColumnIndexOrThrow(name))
        fun b(name: String) = c.getInt(c.getColumnIndexOrThrow(name)) != 0
        return EmailMessageBean(
            l("id").toInt(), l("uid"), s("folderName"), s("subject"), s("hyperContent"), s("content"),
            b("isSeen"), b("isStar"), s("formName"), s("formEmail"), s("toEmails"), s("toCCAddress"),
            s("toBCCAddress"), b("isDelete"), l("sendTime"), l("emailType").toInt(), s("size"), b("isChat"),
            b("isAttachment"), s("fileId"), b("iseEncryption"), b("isDestroy"), s("userEmail"),
            s("mediaFilePath"), l("sendMessageStatus").toInt(), s("text"),
            __fileConverters.stringToObject(s("attachmentList")).toMutableList(),
            __fileConverters.stringToObject(s("cidList")).toMutableList(),
            __addressConverters.stringToObject(s("toEmailList")).toMutableList(),
            __addressConverters.stringToObject(s("toCCAddressList")).toMutableList(),
            __addressConverters.stringToObject(s("toBCCAddressList")).toMutableList(),
            b("hasRead"), b("decryptionFailureFlag")
        )
    }

    /**
     * Binds the named parameters (":name") of sql in order of appearance; an array parameter takes
     * one placeholder per element, as Room expands collection arguments.
     */
    private fun acquire(sql: String, args: Map<String, Any?>): RoomSQLiteQuery {
        // Collects bind arguments in placeholder order, so a name used twice, such as userEmail in
        // the chat queries, is bound twice.
        val values = ArrayList<Any?>()
        // Names are letters only, so in ':page*:pageSize' the match stops at '*' and gives '?*?',
        // bound to page and then pageSize; page 2 with pageSize 20 makes SQLite compute offset 40.
        // getValue throws NoSuchElementException when sql names a key missing from args.
        val expanded = Regex(":([A-Za-z]+)").replace(sql) { m ->
            when (val v = args.getValue(m.groupValues[1])) {
                is Array<*> -> {
                    // An array of three strings becomes '?,?,?' and adds three values; an empty
                    // array adds none and leaves no placeholder.
                    values.addAll(v)
                    v.joinToString(",") { "?" }
                }
                else -> {
                    values.add(v)
                    "?"
                }
            }
        }
        // The pooled query object is sized to the final argument count and must be released after
        // use, as queryList and countRows do.
        val statement = RoomSQLiteQuery.acquire(expanded, values.size)
        values.forEachIndexed { i, v ->
            when (v) {
                // Positions are 1-based. Int and Long both go through bindLong, and any other type
                // binds as its toString text.
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, v)
                is Number -> statement.bindLong(i + 1, v.toLong())
                is Boolean -> statement.bindLong(i + 1, if (v) 1L else 0L)
                else -> statement.bindString(i + 1, v.toString())
            }
        }
        return statement
    }

    /**
     * Runs a blocking query on the calling thread and converts all rows eagerly; no match gives an
     * empty list, not null.
     */
    private fun queryList(sql: String, args: Map<String, Any?>): MutableList<EmailMessageBean> {
        val statement = acquire(sql, args)
        // Room's guard against running this blocking query inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        val cursor = __db.query(statement, null)
        try {
            // cursor.count pre-sizes the list.
            val result = ArrayList<EmailMessageBean>(cursor.count)
            while (cursor.moveToNext()) result.add(convert(cursor))
            return result
        } finally {
            // Done in finally so the cursor is closed and the statement returned to the pool even
            // when convert throws.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Converts every matching row, then keeps the first in the query's order, or null when none
     * match; a query without LIMIT still converts every match.
     */
    private fun queryOne(sql: String, args: Map<String, Any?>): EmailMessageBean? = queryList(sql, args).firstOrNull()

    /**
     * page is zero-based: page 0 with pageSize 20 returns the 20 newest unread rows, and page 1
     * the next 20. A subject matching the blockContent LIKE pattern is excluded, and so would be a
     * NULL subject, since NOT LIKE on NULL is not true.
     */
    override fun queryByUnreadMail(page: Int, pageSize: Int, userEmail: String, folderName: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)   and folderName=(:folderName) and (subject Not Like (:blockContent))  and isSeen=0  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "folderName" to folderName, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    /**
     * Unlike the folder queries, this matches attachment mail in every folder of the account.
     */
    override fun queryByAttachmentMail(page: Int, pageSize: Int, userEmail: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)   and isAttachment=1  and isDelete=0 and (subject Not Like (:blockContent))  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    /**
     * Starred, undeleted, non-chat mail of one folder, newest first, paged like queryByUnreadMail.
     */
    override fun queryByStarMail(page: Int, pageSize: Int, userEmail: String, folderName: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)  and folderName=(:folderName)  and (subject Not Like (:blockContent))  and isStar=1  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "folderName" to folderName, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    override fun queryByEncryptMail(page: Int, pageSize: Int, userEmail: String, folderName: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)  and folderName=(:folderName)  and (subject Not Like (:blockContent)) and iseEncryption=1  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "folderName" to folderName, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    /**
     * Takes folderName before userEmail, the reverse of queryByUnreadMail. The map binds by name,
     * so only the callers' argument order is affected.
     */
    override fun queryByDraftMail(page: Int, pageSize: Int, folderName: String, userEmail: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and folderName=(:folderName)  and (subject Not Like (:blockContent))   and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "folderName" to folderName, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    /**
     * Only rows with isDelete=1, in every folder of the account.
     */
    override fun queryByDeleteMail(page: Int, pageSize: Int, userEmail: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)  and (subject Not Like (:blockContent))   and isDelete=1  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    /**
     * Same parameter order as queryByDraftMail.
     */
    override fun queryByFolderName(page: Int, pageSize: Int, folderName: String, userEmail: String, blockContent: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:folderName)) and (subject Not Like (:blockContent))  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)",
            mapOf("userEmail" to userEmail, "folderName" to folderName, "blockContent" to blockContent, "pageSize" to pageSize, "page" to page)
        )

    /**
     * Matches on fileId and account without checking isDelete, so deleted rows can be returned.
     */
    override fun queryByFileId(fileId: String, userEmail: String) =
        queryOne("SELECT * FROM EmailMessageBean WHERE fileId=(:fileId)and userEmail=(:userEmail) ", mapOf("fileId" to fileId, "userEmail" to userEmail))

    /**
     * Looks up a uid in one folder of the account. queryByUidInAnyFolder drops the folder
     * condition and returns whichever matching row SQLite yields first.
     */
    override fun queryByUid(uid: Long, folderName: String, userEmail: String) =
        queryOne(
            "SELECT * FROM EmailMessageBean WHERE uid=(:uid) and userEmail=(:userEmail) and folderName=(:folderName) ",
            mapOf("uid" to uid, "userEmail" to userEmail, "folderName" to folderName)
        )

    override fun queryByUidInAnyFolder(uid: Long, userEmail: String) =
        queryOne("SELECT * FROM EmailMessageBean WHERE uid=(:uid) and userEmail=(:userEmail)  ", mapOf("uid" to uid, "userEmail" to userEmail))

    /**
     * The newest undeleted non-chat mail of a folder that passes the subject filter, or null.
     */
    override fun queryNewEmail(userEmail: String, blockContent: String, folderName: String) =
        queryOne(
            "SELECT * FROM EmailMessageBean WHERE  userEmail=(:userEmail) and folderName=(:folderName)  and (subject Not Like (:blockContent))    and isChat=0 and isDelete=0  ORDER BY sendTime DESC limit 1 ",
            mapOf("userEmail" to userEmail, "folderName" to folderName, "blockContent" to blockContent)
        )

    /**
     * Every undeleted encrypted chat row of the folder, newest first, with no paging; the result
     * is an empty list rather than null.
     */
    override fun queryChatUnDecryptedEmail(userEmail: String, folderName: String): MutableList<EmailMessageBean>? =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE  userEmail=(:userEmail) and folderName=(:folderName)  and isChat=1 and iseEncryption=1   and isDelete=0  ORDER BY sendTime DESC ",
            mapOf("userEmail" to userEmail, "folderName" to folderName)
        )

    /**
     * Newest chat row between userEmail and targetEmail in either direction, limited to the two
     * given folder names. formEmail and toEmails must each equal exactly one address.
     */
    override fun queryFistMessage(targetEmail: String, send: String, inBox: String, userEmail: String) =
        queryOne(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0  and isChat=1 ORDER BY sendTime DESC limit 1",
            mapOf("userEmail" to userEmail, "send" to send, "inBox" to inBox, "targetEmail" to targetEmail)
        )

    /**
     * Shared by getData and getDataBlocking. acquire resolves every occurrence of a name, so
     * userEmail and targetEmail are each bound twice.
     */
    private val chatPageSql =
        "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0 and isChat=1 ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)"

    override suspend fun getData(
        page: Int, pageSize: Int, vararg targetEmail: String, send: String, inBox: String, userEmail: String
    ): MutableList<EmailMessageBean> {
        // arrayOf(*targetEmail) passes the vararg as an Array, so acquire expands it to one
        // placeholder per address; one address gives the same SQL as getDataBlocking.
        val args = mapOf<String, Any?>(
            "userEmail" to userEmail, "send" to send, "inBox" to inBox, "targetEmail" to arrayOf(*targetEmail),
            "pageSize" to pageSize, "page" to page
        )
        // CoroutinesRoom.execute moves the blocking queryList onto Room's query dispatcher unless
        // the caller is already in a transaction, so the suspending caller's thread does not run
        // the query.
        return CoroutinesRoom.execute(__db, false, null, Callable { queryList(chatPageSql, args) })
    }

    /**
     * Runs the same page query on the calling thread with a single target address.
     */
    override fun getDataBlocking(page: Int, pageSize: Int, targetEmail: String, send: String, inBox: String, userEmail: String) =
        queryList(
            chatPageSql,
            mapOf("userEmail" to userEmail, "send" to send, "inBox" to inBox, "targetEmail" to targetEmail, "pageSize" to pageSize, "page" to page)
        )

    /**
     * The whole conversation, newest first, without paging.
     */
    override fun getDataAll(targetEmail: String, send: String, inBox: String, userEmail: String) =
        queryList(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0 and isChat=1 ORDER BY sendTime DESC ",
            mapOf("userEmail" to userEmail, "send" to send, "inBox" to inBox, "targetEmail" to targetEmail)
        )

    /**
     * Each call makes a new source. Its SQL has no LIMIT, which LimitOffsetPagingSource adds on
     * each load.
     */
    override fun pagingSource(targetEmail: String, send: String, inBox: String, userEmail: String): PagingSource<Int, EmailMessageBean> =
        LimitOffsetPagingSource(
            "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0  and isChat=1 ORDER BY sendTime DESC ",
            mapOf("userEmail" to userEmail, "send" to send, "inBox" to inBox, "targetEmail" to targetEmail)
        )

    /**
     * The Flow runs the query when collected and again after each change Room reports on
     * EmailMessageBean. The query has no ORDER BY, so row order is not fixed.
     */
    override fun queryReceivedMessage(userEmail: String, inBox: String): Flow<MutableList<EmailMessageBean>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("EmailMessageBean"), Callable {
            queryList(
                "SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:inBox) ) and isDelete=0  and isChat=1 ",
                mapOf("userEmail" to userEmail, "inBox" to inBox)
            )
        })

    /**
     * All messages go in one transaction, so an exception rolls back the whole batch. The list
     * holds one row id per message in input order, with -1 for a message skipped by OR IGNORE.
     */
    override fun insert(vararg message: EmailMessageBean): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val result = __insertionAdapterOfEmailMessageBean.insertAndReturnIdsList(message)
            // Must come before endTransaction in finally; without it the writes are rolled back.
            __db.setTransactionSuccessful()
            return result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Single-message form; returns -1 when OR IGNORE skips the row.
     */
    override fun insert(message: EmailMessageBean): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val result = __insertionAdapterOfEmailMessageBean.insertAndReturnId(message)
            __db.setTransactionSuccessful()
            return result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * All deletes share one transaction.
     */
    override fun delete(vararg message: EmailMessageBean) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfEmailMessageBean.handleMultiple(message)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * If any update aborts, the exception skips setTransactionSuccessful, and endTransaction rolls
     * back the batch's earlier updates.
     */
    override fun update(vararg message: EmailMessageBean) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfEmailMessageBean.handleMultiple(message)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Pages of the query by LIMIT/OFFSET, invalidated when the table changes (what room-paging's
     * LimitOffsetPagingSource does).
     */
    private inner class LimitOffsetPagingSource(
        private val sql: String,
        private val args: Map<String, Any?>
    ) : PagingSource<Int, EmailMessageBean>() {

        /**
         * Kept in a field because addWeakObserver holds only a weak reference; the observer stays
         * registered while this source is reachable. Any write to EmailMessageBean invalidates the
         * source, so Paging must obtain a new one.
         */
        private val observer = object : InvalidationTracker.Observer(arrayOf("EmailMessageBean")) {
            override fun onInvalidated(tables: Set<String>) {
                invalidate()
            }
        }

        init {
            __db.invalidationTracker.addWeakObserver(observer)
        }

        /**
         * Restarts around the last viewed position. Anchor 50 with initialLoadSize 60 gives key
         * 20, so rows 20 to 79 load; anchors below half the size clamp to 0, and no anchor gives
         * null, a load from the start.
         */
        override fun getRefreshKey(state: PagingState<Int, EmailMessageBean>): Int? =
            state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EmailMessageBean> = withContext(Dispatchers.IO) {
            // Delivers pending change notifications before reading, so an earlier write
            // invalidates this source now rather than after the load.
            __db.invalidationTracker.refreshVersionsSync()
            val key = params.key ?: 0
            // A prepend key marks the first row already loaded, so the load takes the rows just
            // before it. Key 30 with loadSize 20 gives offset 10 and limit 20, and key 15 gives
            // offset 0 and limit 15, so no row repeats; refresh and append start at key.
            val isPrepend = params is LoadParams.Prepend<Int>
            val limit = if (isPrepend && key < params.loadSize) key else params.loadSize
            val offset = if (isPrepend) maxOf(0, key - params.loadSize) else key
            // The total comes from a separate COUNT over the same query and decides nextKey and
            // itemsAfter.
            val count = countRows()
            // Wraps the query as a subquery. args + mapOf adds limit and offset in a new map,
            // leaving the stored args unchanged.
            val items = queryList("SELECT * FROM ($sql) LIMIT :limit OFFSET :offset", args + mapOf("limit" to limit, "offset" to offset))
            // Example: with count 45, offset 40 and 5 rows, next is 45, so nextKey is null and
            // itemsAfter is 0; offset 0 gives prevKey null.
            val next = offset + items.size
            LoadResult.Page(
                data = items,
                prevKey = if (offset <= 0) null else offset,
                nextKey = if (next >= count) null else next,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - next)
            )
        }

        /**
         * Returns 0 when the cursor has no row. The cursor and statement are freed in finally, as
         * in queryList.
         */
        private fun countRows(): Int {
            val statement = acquire("SELECT COUNT(*) FROM ($sql)", args)
            val cursor = __db.query(statement, null)
            try {
                return if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
