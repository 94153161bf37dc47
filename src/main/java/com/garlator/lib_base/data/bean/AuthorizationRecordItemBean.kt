package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 授权记录的一项：接收人、授权方式（0 不限、1 按次数、2 按到期时间）、是否允许转发
 */
@Parcelize
data class AuthorizationRecordItemBean(
    var accreditId: String? = null,
    var fileId: String? = null,
    var fileName: String? = null,
    var accepterUserId: String? = null,
    var accepterNickName: String? = null,
    var accepterPhone: String? = null,
    var headImg: String? = null,
    var skId: String? = null,
    var authType: Int = 0,
    var authCount: Int = 0,
    var expiredTime: String? = null,
    var authTime: String? = null,
    var authDesc: String? = null,
    var transpond: Boolean = false,
    var isSelect: Boolean = false,
    var allowForward: Int = 0,
) : Parcelable
