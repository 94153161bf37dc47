package com.garlator.lib_base.data.bean

import androidx.databinding.BaseObservable

/**
 * 账号列表的一项：同一账号在每个机构下各占一项（切换账号、验证码登录选账号）
 */
data class AccountInfo(
    val userId: String = "",
    val skId: String = "",
    val nickName: String = "",
    val headImg: String = "",
    val tenantId: String = "",
    val tenantName: String = "",
    val tenantLogo: String = "",
    var isCheck: Boolean = false,
) : BaseObservable()
