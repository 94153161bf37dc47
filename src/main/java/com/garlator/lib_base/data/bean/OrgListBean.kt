package com.garlator.lib_base.data.bean

/** 机构列表的一项 */
data class OrgListBean(
    val tenantId: String = "",
    val tenantName: String = "",
    val tenantLogo: String = "",
    val online: Int = 0
)
