/*
 * Holds an id, link and collect flag; the flag has no default, so callers must always pass it.
 */
package com.garlator.lib_base.data.bean

data class CollectData(
    var id: Int = 0,
    var link: String = "",
    var collect: Boolean
)
