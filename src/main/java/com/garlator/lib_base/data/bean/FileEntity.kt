/*
 * Describes a file or folder entry and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so both must change together. Booleans are sent as ints, and each nested
 * bean is preceded by a 0/1 presence flag.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.garlator.lib_base.data.local.UserManager
import kotlinx.parcelize.parcelableCreator

/**
 * If UserManager.userData or its userName is null, the emailName default becomes the text "null",
 * not a Kotlin null.
 */
data class FileEntity(
    var name: String? = null, /** 文件名 */
    var path: String? = null,/** 文件路径 */
    var size: String? = null,/** 文件大小 */
    var isSelect: Boolean = false,/** 是否选中 */
    var encryption: Int = 0,/** 是否是加密文档 */
    var number: Int = 0,/**数量  文件夹使用*/
    var emailName: String = UserManager.userData?.userName.toString(), /** 文件所属账号 */
    var isHide: Boolean = false, /** 是否是隐藏文件 */
    var time: Long = 0,/** 创建日期 */
    var fileId: String? = null,
    var timeSize: String? = null,
    var fileKdRelationRequestBean: SubmitFileKdRelationRequestBean? = null,
    var propertyBean: PropertyBean? = null,
    var isAuthorization: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(size)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(encryption)
        parcel.writeInt(number)
        parcel.writeString(emailName)
        parcel.writeInt(if (isHide) 1 else 0)
        parcel.writeLong(time)
        parcel.writeString(fileId)
        parcel.writeString(timeSize)
        // Writes 0 for an absent bean, or 1 followed by the bean's own fields; the reader checks
        // this flag before calling that bean's creator.
        if (fileKdRelationRequestBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileKdRelationRequestBean?.writeToParcel(parcel, flags)
        }
        if (propertyBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            propertyBean?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAuthorization) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel): FileEntity {
            // Arguments follow the write order exactly; the !! on the emailName read relies on
            // writeToParcel having written a non-null string, and throws otherwise.
            return FileEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<SubmitFileKdRelationRequestBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PropertyBean.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
