package com.garlator.lib_base.data.bean

import androidx.databinding.BaseObservable

/**
 * 同一手机号下的账号（机构）
 */
class AccountInfo(
    var skId: String = "",
    var tenantId: String = "",
    var tenantName: String = "",
    var tenantLogo: String = "",
    var isCheck: Boolean = false,
) : BaseObservable()
