/*
 * Parcelable record of a stored link with its icon, name, order, owner id and visibility;
 * @Parcelize generates the parcel code.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectUrl(
    var icon: String,
    var id: Int,
    var link: String,
    var name: String,
    var order: Int,
    var userId: Int,
    var visible: Int
) : Parcelable
