/*
 * Carries access and refresh tokens, an expiry integer, a jti and a User, and writes them to a
 * Parcel by hand.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LoginBean(
    val accessToken: String,
    val expires_in: Int,
    val jti: String,
    val refreshToken: String,
    val user: User
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeInt(expires_in)
        parcel.writeString(jti)
        parcel.writeString(refreshToken)
        // User writes itself inline with no marker, so createFromParcel must read it last, after
        // the four token fields in this order.
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            // Each !! throws if a string field reads back as null.
            return LoginBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<User>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }


}
