package com.garlator.lib_base.data.bean

/** 伪装设置里的一种密码页面样式：名称、是否选中、选中/未选中图标 */
data class NewHiddenSiKongAppBottomBean(var name: String, var isSelect: Boolean, var selectImg: Int, var unSelectImg: Int)
