/*
 * Carries one page of contact records with its paging counters and makes it Parcelable by hand.
 * writeToParcel writes the record count, then each record, then current, pages, size and total.
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description : 通讯录数据
 */
data class contactBeans(
    val records: List<ContactBean>,
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(records.size)
        records.forEach{
            parcel.writeParcelable(it,flags)
        }
        parcel.writeInt(current)
        parcel.writeInt(pages)
        parcel.writeInt(size)
        parcel.writeInt(total)
    }

    class Creator : Parcelable.Creator<contactBeans> {
        override fun createFromParcel(parcel: Parcel): contactBeans {
            val recordCount = parcel.readInt()
            val records = ArrayList<ContactBean?>(recordCount)
            repeat(recordCount) {
                // Each record comes back through readParcelable using this class's loader and may
                // be null, so the list stays nullable-typed until the cast below.
                records.add(parcel.readParcelable(contactBeans::class.java.classLoader))
            }
            val current = parcel.readInt()
            val pages = parcel.readInt()
            val pageSize = parcel.readInt()
            val total = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            return contactBeans(records as List<ContactBean>, current, pages, pageSize, total)
        }

        override fun newArray(size: Int): Array<contactBeans?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds the object from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<contactBeans> = Creator()
    }
}
