/*
 * Models one contact row for a multi-type list and moves it between Android components through a
 * Parcel. The Parcel constructor and writeToParcel read and write the fields in the same order, so
 * a change to one needs the same change to the other. itemType exposes type so the adapter can
 * pick a layout per row.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class ContactBean() : MultiItemEntity, Parcelable {
    var mName: String = ""
    var bookId: String = ""
    var friendId: String = ""
    var firstLetter: String = ""
    var headImg: String = ""
    var nickName: String = ""
    var pinyin: String = ""
    var remark: String = ""
    var userEmail: String = ""
    var userName: String = ""
    var userPhone: String = ""
    /**
     * This is the only nullable field. It is read back without toString, so a null survives the
     * round trip.
     */
    var userId: String? = ""
    var isSelect: Boolean = false
    var type: Int = 0
    /**
     * isSelectAll and scrollPosition are never parceled, so a copy rebuilt from a Parcel has false
     * and 0.
     */
    var isSelectAll: Boolean = false
    var scrollPosition: Int = 0

    companion object CREATOR : Parcelable.Creator<ContactBean> {
        override fun createFromParcel(parcel: Parcel): ContactBean {
            return ContactBean(parcel)
        }

        override fun newArray(size: Int): Array<ContactBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        // readString returns String?, and toString turns a null into the text "null", so these
        // fields are never null after reading.
        mName = parcel.readString().toString()
        bookId = parcel.readString().toString()
        friendId = parcel.readString().toString()
        firstLetter = parcel.readString().toString()
        headImg = parcel.readString().toString()
        nickName = parcel.readString().toString()
        pinyin = parcel.readString().toString()
        remark = parcel.readString().toString()
        userEmail = parcel.readString().toString()
        userName = parcel.readString().toString()
        userPhone = parcel.readString().toString()
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        isSelect = parcel.readByte() != 0.toByte()
        type = parcel.readInt()
        userId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mName)
        parcel.writeString(bookId)
        parcel.writeString(friendId)
        parcel.writeString(firstLetter)
        parcel.writeString(headImg)
        parcel.writeString(nickName)
        parcel.writeString(pinyin)
        parcel.writeString(remark)
        parcel.writeString(userEmail)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the same value as type; the multi-item adapter reads it to choose the row's view
     * type.
     */
    override val itemType: Int
        get() = type
}
