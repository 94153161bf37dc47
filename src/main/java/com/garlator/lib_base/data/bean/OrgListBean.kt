package com.garlator.lib_base.data.bean

/** 机构列表的一项 */
class OrgListBean
