package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 当前登录用户（用户信息接口的 data，本地存于 MMKV）
 */
@Parcelize
data class User(
    var userId: String = "",
    var userName: String = "",
    var nickName: String = "",
    var userPhone: String = "",
    var userEmail: String = "",
    var headImg: String = "",
    var mobileImgUrl: String? = null,
    var skId: String = "",
    var tenantId: String = "",
    var currentTenantId: String = "",
    var currentTenantName: String? = null,
    var currentTenantOnline: Int = 0,
    var feeType: Int = 1,
    var orgPackageViewMode: Int = 0,
    var vip: Boolean = false,
    var vipEndTime: String = "",
    var videoTime: Long? = 0L,
    var secretKeyCount: Int = 0,
    var useSecretKeyCount: Int = 0,
    var securityQuestion: Boolean = false,
    var bindEmail: Boolean = false,
    var skipPhone: Boolean = false,
    var showCourse: Boolean = false,
    var autoDecode: Boolean = false,
    var taskRedPoint: Boolean = false,
    var msgRedPoint: Boolean = false, var searchPhoneSwitch: Boolean = false,
    var openForbid: Boolean = false,
    var orgCaptureCardEnabled: Boolean? = null,
    var showNewGiftWindow: Boolean = false,
    var showTaskWindow: Boolean = false,
    /** 1: 课件名带 .iepf 后缀显示 */
    var extShow: Int = 0,
) : Parcelable
