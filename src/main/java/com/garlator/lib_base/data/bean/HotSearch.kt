/*
 * Plain mutable record of a named link with order and visibility integers.
 */
package com.garlator.lib_base.data.bean

data class HotSearch(
    var id: Int,
    var link: String,
    var name: String,
    var order: Int,
    var visible: Int
)
