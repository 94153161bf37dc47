/*
 * Holds one selectable app entry, which defaults to a drawable, an unselected state, a fixed name
 * and an empty path.
 */
package com.garlator.lib_base.data.bean

import com.garlator.lib_base.R

data class HidenSikongAppBean(
    var img: Int = R.drawable.icon_module_comouflage_first,
    var isSelect: Boolean = false,
    var appName: String = "司空",
    var path: String = ""
)
