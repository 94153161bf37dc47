package com.garlator.lib_base.callUI.base

import android.content.Context

/**
 * 通话界面取对方昵称与头像；返回 true 表示由实现类回调结果（见 SelfUserInfoHelper）。
 */
interface UserInfoHelper {
    fun fetchNickname(accId: String, callback: (String) -> Unit): Boolean

    fun fetchAvatar(context: Context, accId: String, notify: (String, Int) -> Unit): Boolean
}
