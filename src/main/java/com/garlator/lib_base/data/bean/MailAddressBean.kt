/*
 * Pairs an optional address and nickname, and copies both to and from a Parcel through a
 * hand-written CREATOR.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable

data class MailAddressBean(
    var address: String? = null,
    var nickname: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailAddressBean> {
        override fun createFromParcel(parcel: Parcel): MailAddressBean {
            // Reads in the order writeToParcel wrote them, address then nickname, and null strings
            // stay null.
            return MailAddressBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MailAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
