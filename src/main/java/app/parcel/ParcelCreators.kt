/*
 * Reads a Parcelable class's static CREATOR field by reflection and throws
 * IllegalArgumentException if the field holds null or a non-Creator.
 */
package app.parcel

import android.os.Parcelable

@SuppressWarnings("ALL")//抑制编译器显示警告
inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
    val creator = T::class.java
        .getDeclaredField("CREATOR")//获取指定属性
        .get(null) as? Parcelable.Creator<T>
    if (creator == null) {
        throw IllegalArgumentException(
            "Could not access CREATOR field in class ${T::class.simpleName}"
        )
    }
    return creator
}
