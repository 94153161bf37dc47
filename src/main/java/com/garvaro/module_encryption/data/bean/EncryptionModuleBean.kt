/*
 * Entry with name, number, type and count; only icon is reassignable.
 */
package com.garvaro.module_encryption.data.bean

data class EncryptionModuleBean(
    val name:String,
    var icon:Int,
    val number:String,
    val type:Int = 0,
    val count:Int = 0
)
