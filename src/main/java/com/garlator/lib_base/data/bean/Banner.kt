/*
 * Banner model; every property has a default, so Banner() builds with no arguments, and @Parcelize
 * generates its parceling code.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    var desc: String ="",
    var id: Int=0,
    var imagePath: String="",
    var isVisible: Int=0,
    var order: Int=0,
    var title: String="",
    var type: Int=0,
    var url: String="",
) : Parcelable
