/*
 * Holds one friend request's data and makes it Parcelable so it can travel inside Android Parcels,
 * for example between components. writeToParcel writes all twelve fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. The two lists must therefore change
 * together: adding, removing or reordering a field on only one side shifts every later read onto
 * the wrong value.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FriendRequestItemBean(
    val expireTime: String,
    val handleResult: Int,
    val headImg: String,
    val insertTime: String,
    val nickName: String,
    val requestId: String,
    var sendMessageList: MutableList<String> = mutableListOf(),
    val sendUserId: String,
    val source: Int,
    val userEmail: String,
    val userName: String,
    val userPhone: String
) : Parcelable {
    /**
     * Returns 0 because none of the fields written below is a file descriptor or other special
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expireTime)
        parcel.writeInt(handleResult)
        parcel.writeString(headImg)
        parcel.writeString(insertTime)
        parcel.writeString(nickName)
        parcel.writeString(requestId)
        // The mutable list is written as a string list, so createFromParcel must read it with
        // createStringArrayList at the same position.
        parcel.writeStringList(sendMessageList)
        parcel.writeString(sendUserId)
        parcel.writeInt(source)
        parcel.writeString(userEmail)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    companion object CREATOR : Parcelable.Creator<FriendRequestItemBean> {
        /**
         * Each read uses !!, so a null string or list in the parcel throws NullPointerException
         * instead of producing a bean.
         */
        override fun createFromParcel(parcel: Parcel): FriendRequestItemBean {
            return FriendRequestItemBean(
                parcel.readString()!!, // expireTime
                parcel.readInt(), // handleResult
                parcel.readString()!!, // headImg
                parcel.readString()!!, // insertTime
                parcel.readString()!!, // nickName
                parcel.readString()!!, // requestId
                parcel.createStringArrayList()!!, // sendMessageList
                parcel.readString()!!, // sendUserId
                parcel.readInt(), // source
                parcel.readString()!!, // userEmail
                parcel.readString()!!, // userName
                parcel.readString()!! // userPhone
            )
        }

        /**
         * Supplies an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<FriendRequestItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
