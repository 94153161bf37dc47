package com.garlator.lib_base.data.bean

/** 弹窗消息：头像与内容 */
data class WindowListBean(val headImg: String = "", val msgContent: String = "")
