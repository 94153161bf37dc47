/*
 * Holds one file's authorization properties and lets them pass between Android components as a
 * Parcelable. writeToParcel flattens all twelve fields in declaration order, and CREATOR rebuilds
 * an instance through the Parcel constructor, which must read them back in that same order.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PropertyBean(
    var authCount: Int = 0,
    var decodeTimes: Int = 0,
    var authTime: String = "",
    var authType: String = "",//权限类型
    var expiredTime: String = "",
    var fileId: String = "",
    var fileName: String = "",
    var transpond: Boolean = false,
    var accreditId: String = "",//某次授权ID
    var isHasSpecialAttr: Boolean = false,//是否有特殊属性
    var isHaveSpecialFile: Boolean = false,//是否是特殊文件
    var statusName: String = "",//状态
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly, or later fields pick up the wrong values; any
     * nonzero int decodes as true, and !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authCount)
        parcel.writeInt(decodeTimes)
        parcel.writeString(authTime)
        parcel.writeString(authType)
        parcel.writeString(expiredTime)
        parcel.writeString(fileId)
        parcel.writeString(fileName)
        // Booleans go in as 1 or 0, which the constructor turns back with != 0.
        parcel.writeInt(if (transpond) 1 else 0)
        parcel.writeString(accreditId)
        parcel.writeInt(if (isHasSpecialAttr) 1 else 0)
        parcel.writeInt(if (isHaveSpecialFile) 1 else 0)
        parcel.writeString(statusName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling; newArray returns an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<PropertyBean> {
        override fun createFromParcel(parcel: Parcel): PropertyBean {
            return PropertyBean(parcel)
        }

        override fun newArray(size: Int): Array<PropertyBean?> {
            return arrayOfNulls(size)
        }
    }
}
