/*
 * Carries ks0, mac, a timestamp and an optional loginId between components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanLoginEntity(
    val ks0: String,
    val mac: String,
    val timeStamp: Long,
    val loginId: String = "",
) : Parcelable {
    /**
     * Must read ks0, mac, timeStamp, then loginId, matching writeToParcel; a null string in the parcel
     * throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ks0)
        parcel.writeString(mac)
        parcel.writeLong(timeStamp)
        // loginId is written last; on reading, a null in this slot falls back to "" instead of
        // throwing, unlike ks0 and mac.
        parcel.writeString(loginId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanLoginEntity> {
        override fun createFromParcel(parcel: Parcel): ScanLoginEntity {
            return ScanLoginEntity(parcel)
        }

        /**
         * Returns a nullable array of the requested size, all null.
         */
        override fun newArray(size: Int): Array<ScanLoginEntity?> {
            return arrayOfNulls(size)
        }
    }
}
