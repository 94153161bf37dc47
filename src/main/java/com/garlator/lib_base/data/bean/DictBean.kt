/*
 * Immutable name, value and attach triple; all three must be given and are non-null.
 */
package com.garlator.lib_base.data.bean

data class DictBean(
    val name: String,
    val value: String,
    val attach: String
)
