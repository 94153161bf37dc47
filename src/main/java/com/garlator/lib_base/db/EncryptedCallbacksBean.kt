/*
 * Maps one row of the encrypted_callbacks table, keyed by fileId, and lets that row be passed
 * between Android components as a Parcelable.
 */
package com.garlator.lib_base.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "encrypted_callbacks")
data class EncryptedCallbacksBean(
    @PrimaryKey @ColumnInfo(name = "fileId") var fileId: String = "",
    @ColumnInfo(name = "userEmail") var userEmail: String? = "",
    @ColumnInfo(name = "fileName") var fileName: String? = "",
    @ColumnInfo(name = "filePath") var filePath: String? = "",
    @ColumnInfo(name = "keyId") var keyId: String? = "",
    @ColumnInfo(name = "secretKeyType") var secretKeyType: String? = "",
    @ColumnInfo(name = "secretKey") var secretKey: String? = "",
    @ColumnInfo(name = "success") var success: Boolean = false,
    @ColumnInfo(name = "vip") var vip: Boolean = false,
    @ColumnInfo(name = "org") var org: Boolean = false
): Parcelable {
    /**
     * Fields are written in constructor order, with each Boolean stored as 1 or 0, so
     * createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(userEmail)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(keyId)
        parcel.writeString(secretKeyType)
        parcel.writeString(secretKey)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(if (vip) 1 else 0)
        parcel.writeInt(if (org) 1 else 0)
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncryptedCallbacksBean> {
            // Rebuilds the object by reading the fields in the order writeToParcel wrote them. A
            // stored 1 for success reads back as true because 1 != 0. The `!!` on fileId holds
            // because a non-null fileId is always written.
            override fun createFromParcel(parcel: Parcel): EncryptedCallbacksBean {
                return EncryptedCallbacksBean(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            // Lets Android create typed arrays when it unparcels lists of this bean.
            override fun newArray(size: Int): Array<EncryptedCallbacksBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
