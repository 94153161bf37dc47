package com.garlator.lib_base.data.bean

/** 选择位置（邮箱文件夹）的一项 */
data class SelectLocationBean(var name: String, var isSelect: Boolean)
