/*
 * Gives Room-backed access to stored EmailMessageBean rows for the signed-in account. It offers
 * paged mailbox lists filtered by flags, lookups by fileId or uid, and chat conversation queries
 * in blocking, suspend, PagingSource and Flow forms, plus insert, delete and update. Every query
 * scopes rows to the user email, whose default is read from UserManager on each call, so results
 * follow whichever account is current when the call is made. Mailbox lists exclude chat rows and
 * subjects matching the block pattern. Chat queries require isChat=1 and pair the user with one
 * target address in either direction. Paged queries skip page*pageSize rows, so pages count from
 * zero.
 */
package com.garlator.lib_base.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garlator.lib_base.data.local.UserManager
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation of this interface. Default arguments are evaluated anew on
 * each call, so a Flow from queryReceivedMessage or a PagingSource keeps the account that was read
 * when it was created, even if the account changes later. A fresh call is needed to follow the new
 * account. The block pattern is used with NOT LIKE, so a subject that starts with it is dropped. A
 * row whose subject is NULL is dropped as well, because NOT LIKE on NULL is not true.
 */
@Dao
interface EmailMessageDao {

    //邮件未删除  未读
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)   and folderName=(:folderName) and (subject Not Like (:blockContent))  and isSeen=0  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByUnreadMail(page:Int, pageSize:Int,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",folderName:String= "InboxInfo",blockContent:String="【聊天记录】%"): List<EmailMessageBean>

    //邮件未删除  含附件
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)   and isAttachment=1  and isDelete=0 and (subject Not Like (:blockContent))  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByAttachmentMail(page:Int, pageSize:Int,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",blockContent:String="【聊天记录】%"): List<EmailMessageBean>
    //邮件未删除  含星标
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)  and folderName=(:folderName)  and (subject Not Like (:blockContent))  and isStar=1  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByStarMail(page:Int, pageSize:Int,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",folderName:String= "InboxInfo",blockContent:String="【聊天记录】%"): List<EmailMessageBean>

    //邮件未删除  加密
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)  and folderName=(:folderName)  and (subject Not Like (:blockContent)) and iseEncryption=1  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByEncryptMail(page:Int, pageSize:Int,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",folderName:String= "InboxInfo",blockContent:String="【聊天记录】%"): List<EmailMessageBean>

    //邮件未删除  含草稿
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and folderName=(:folderName)  and (subject Not Like (:blockContent))   and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByDraftMail(page:Int, pageSize:Int,folderName:String= "DraftInfo",userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",blockContent:String="【聊天记录】%"): List<EmailMessageBean>

    //邮件回收站
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail)  and (subject Not Like (:blockContent))   and isDelete=1  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByDeleteMail(page:Int, pageSize:Int,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",blockContent:String="【聊天记录】%"): List<EmailMessageBean>

    //根据文件夹查
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:folderName)) and (subject Not Like (:blockContent))  and isDelete=0  and isChat=0  ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun queryByFolderName(page:Int, pageSize:Int,folderName: String,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",blockContent:String="【聊天记录】%"): List<EmailMessageBean>


    //按照fileId查
    @Query("SELECT * FROM EmailMessageBean WHERE fileId=(:fileId)and userEmail=(:userEmail) ")
    fun queryByFileId(fileId:String,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): EmailMessageBean?


    @Query("SELECT * FROM EmailMessageBean WHERE uid=(:uid) and userEmail=(:userEmail) and folderName=(:folderName) ")
    fun queryByUid(uid:Long,folderName:String,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): EmailMessageBean?
    @Query("SELECT * FROM EmailMessageBean WHERE uid=(:uid) and userEmail=(:userEmail)  ")
    fun queryByUidInAnyFolder(uid:Long,userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): EmailMessageBean?

    //按时间查最新的
    @Query("SELECT * FROM EmailMessageBean WHERE  userEmail=(:userEmail) and folderName=(:folderName)  and (subject Not Like (:blockContent))    and isChat=0 and isDelete=0  ORDER BY sendTime DESC limit 1 ")
    fun queryNewEmail(userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",blockContent:String="【聊天记录】%", folderName:String="InboxInfo"): EmailMessageBean?

    //查聊天未解密的邮件
    @Query("SELECT * FROM EmailMessageBean WHERE  userEmail=(:userEmail) and folderName=(:folderName)  and isChat=1 and iseEncryption=1   and isDelete=0  ORDER BY sendTime DESC ")
    fun queryChatUnDecryptedEmail(userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"",folderName:String="SendInfo"): MutableList<EmailMessageBean>?

    //查聊天第一封
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0  and isChat=1 ORDER BY sendTime DESC limit 1")
    fun queryFistMessage(targetEmail:String,send:String="SendInfo",inBox:String="InboxInfo",userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:"" ): EmailMessageBean?

    //分页查聊天记录
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0 and isChat=1 ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    suspend fun getData(page: Int, pageSize: Int, vararg targetEmail:String,send: String="SendInfo",inBox: String="InboxInfo",userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): MutableList<EmailMessageBean>

    /**
     * This is the same chat query as getData, but it does not suspend and takes a single target
     * address. It runs on the calling thread, so Room rejects it on the main thread unless the
     * database allows main-thread queries. With page 2 and pageSize 20 it skips 40 rows and
     * returns the next 20, newest first, and a page past the end returns an empty list.
     * queryFistMessage uses the same filter and also sorts by sendTime DESC, so it returns the
     * newest row rather than the oldest.
     */
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0 and isChat=1 ORDER BY sendTime DESC limit (:pageSize)  offset (:page*:pageSize)")
    fun getDataBlocking(page: Int, pageSize: Int, targetEmail:String,send: String="SendInfo",inBox: String="InboxInfo",userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): MutableList<EmailMessageBean>

    //查全部聊天记录
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0 and isChat=1 ORDER BY sendTime DESC ")
    fun getDataAll(targetEmail:String ,send: String="SendInfo",inBox: String="InboxInfo",userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): MutableList<EmailMessageBean>




    //查聊天数据
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:send) or folderName=(:inBox) )  and  ((formEmail=(:userEmail) and toEmails=(:targetEmail)) or (formEmail=(:targetEmail) and toEmails=(:userEmail))) and isDelete=0  and isChat=1 ORDER BY sendTime DESC ")
    fun pagingSource(targetEmail:String ,send: String="SendInfo",inBox: String="InboxInfo",userEmail:String= UserManager.instance.getUserEmailInfo()?.account?:""): PagingSource<Int, EmailMessageBean>


    //查已读未读聊天数据
    @Query("SELECT * FROM EmailMessageBean WHERE userEmail=(:userEmail) and (folderName=(:inBox) ) and isDelete=0  and isChat=1 ")
    fun queryReceivedMessage(userEmail:String = UserManager.instance.getUserEmailInfo()?.account?:"",inBox: String= "InboxInfo"): Flow<MutableList<EmailMessageBean>>

    /**
     * IGNORE skips any bean that collides with an existing primary key or unique index instead of
     * failing. That bean's slot in the returned list holds -1, while the others hold their new row
     * ids in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg message: EmailMessageBean): List<Long>

    /**
     * Returns the new row id, or -1 when the row conflicts with an existing one and is skipped, so
     * callers can use the result to tell a fresh message from a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message: EmailMessageBean):Long

    /**
     * Rows are matched only by the primary key of each bean, and its other fields are ignored.
     * Beans with no matching row are skipped without error.
     */
    @Delete
    fun delete(vararg message: EmailMessageBean)

    /**
     * Each bean replaces every column of the row with the same primary key. Beans with no matching
     * row change nothing, and the default ABORT strategy applies if an update breaks a unique
     * constraint.
     */
    @Update()
    fun update(vararg message: EmailMessageBean)
}
