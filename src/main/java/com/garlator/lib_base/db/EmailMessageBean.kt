/*
 * Holds one email message record (server uid, folder, sender and recipient addresses as raw
 * strings and as parsed lists, flags, attachments) and lets Android pass it between components
 * through a Parcel. writeToParcel writes every constructor property in one fixed order, and
 * Creator reads them back in that same order, positionally, into the constructor. Booleans travel
 * as ints 1 or 0, and each list travels as a count followed by that many elements. The four
 * properties declared in the class body are not parceled, so they return to their defaults after a
 * round trip.
 */
package com.garlator.lib_base.db

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.garlator.lib_base.data.bean.MailAddressBean
import kotlinx.parcelize.parcelableCreator

/**
 * Creator passes values by position, so adding, removing or reordering a parameter must be
 * mirrored at the same place in both writeToParcel and createFromParcel. String parameters default
 * to "" because reading them back uses !!.
 */
data class EmailMessageBean(
    var id: Int = 0,
    var uid: Long = 0,//服务器邮件uid
    var folderName: String = "",//邮件所在邮箱
    var subject: String = "",//主题
    var hyperContent: String = "",
    var content: String = "",
    var isSeen: Boolean = false,
    var isStar: Boolean = false,
    var formName: String = "",//发件人姓名
    var formEmail: String = "",//发件人邮箱
    var toEmails: String = "",//收件地址
    var toCCAddress: String = "",//抄送地址
    var toBCCAddress: String = "",//密送地址
    var isDelete: Boolean = false,//是否删除
    var sendTime: Long = 0,//发送时间
    var emailType: Int = -1,//类型
    var size: String = "",//大小
    var isChat: Boolean = false,//是否为聊天邮件
    var isAttachment: Boolean = false,//是否有附件
    var fileId: String = "",
    var iseEncryption: Boolean = false,//是否密信
    var isDestroy: Boolean = false,//是否定时销毁
    var userEmail: String = "",//用户邮箱

    var mediaFilePath: String = "",//本地文件路径
    var sendMessageStatus: Int = 0,//发送消息状态
    var text: String = "",//发送文本内容


    var attachmentList: MutableList<EmailFileBean> = mutableListOf(),
    var cidList: MutableList<EmailFileBean> = mutableListOf(),
    var toEmailList: MutableList<MailAddressBean> = mutableListOf(),
    var toCCAddressList: MutableList<MailAddressBean> = mutableListOf(),
    var toBCCAddressList: MutableList<MailAddressBean> = mutableListOf(),
    var hasRead: Boolean = false,//是否已读
    var decryptionFailureFlag: Boolean = false//解密失败
) : BaseObservable(), Parcelable {
    /**
     * These four body properties are outside the data class constructor. They take no part in the
     * generated equals, hashCode, copy or toString, and they are never written to the parcel, so a
     * copy or an unparceled instance has them false or 0.
     */
    var checked: Boolean = false
    var sum: Long = 0
    var visibility: Boolean = false
    var voicePlayStatus: Boolean = false

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(uid)
        dest.writeString(folderName)
        dest.writeString(subject)
        dest.writeString(hyperContent)
        dest.writeString(content)
        // compareTo(false) yields 1 for true and 0 for false. For example, isSeen = true writes 1,
        // which the reader turns back into true with != 0.
        dest.writeInt(isSeen.compareTo(false))
        dest.writeInt(isStar.compareTo(false))
        dest.writeString(formName)
        dest.writeString(formEmail)
        dest.writeString(toEmails)
        dest.writeString(toCCAddress)
        dest.writeString(toBCCAddress)
        dest.writeInt(isDelete.compareTo(false))
        dest.writeLong(sendTime)
        dest.writeInt(emailType)
        dest.writeString(size)
        dest.writeInt(isChat.compareTo(false))
        dest.writeInt(isAttachment.compareTo(false))
        dest.writeString(fileId)
        dest.writeInt(iseEncryption.compareTo(false))
        dest.writeInt(isDestroy.compareTo(false))
        dest.writeString(userEmail)
        dest.writeString(mediaFilePath)
        dest.writeInt(sendMessageStatus)
        dest.writeString(text)
        // The count comes first so the reader knows how many elements follow; an empty list writes
        // only 0. Each element writes itself without any type tag, so the reader must call the
        // matching creator.
        dest.writeInt(attachmentList.size)
        for (it in attachmentList) {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(cidList.size)
        for (it in cidList) {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(toEmailList.size)
        for (it in toEmailList) {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(toCCAddressList.size)
        for (it in toCCAddressList) {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(toBCCAddressList.size)
        for (it in toBCCAddressList) {
            it.writeToParcel(dest, flags)
        }
        // These two flags come last, matching the final two constructor arguments.
        dest.writeInt(hasRead.compareTo(false))
        dest.writeInt(decryptionFailureFlag.compareTo(false))
    }

    class Creator : Parcelable.Creator<EmailMessageBean> {
        override fun createFromParcel(parcel: Parcel): EmailMessageBean {
            // Each readString()!! throws NullPointerException if a null string was written. That
            // cannot happen when the parcel came from writeToParcel, because every string property
            // is non-null.
            return EmailMessageBean(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<EmailFileBean>().apply {
                    // The loop reads the count, then that many records in a row. A count of 2
                    // consumes two consecutive EmailFileBean records through the creator that
                    // parcelableCreator looks up.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcelableCreator<EmailFileBean>().createFromParcel(parcel))
                    }
                }, mutableListOf<EmailFileBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcelableCreator<EmailFileBean>().createFromParcel(parcel))
                    }
                }, mutableListOf<MailAddressBean>().apply {
                    // The three address lists use MailAddressBean.CREATOR directly, in the same
                    // to, CC, BCC order they were written.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(MailAddressBean.CREATOR.createFromParcel(parcel))
                    }
                }, mutableListOf<MailAddressBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(MailAddressBean.CREATOR.createFromParcel(parcel))
                    }
                }, mutableListOf<MailAddressBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(MailAddressBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<EmailMessageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailMessageBean> = Creator()
    }

}
