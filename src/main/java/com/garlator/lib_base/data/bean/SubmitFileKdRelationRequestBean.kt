package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description 提交文件与秘钥关联的请求Bean
 */
@Parcelize
data class SubmitFileKdRelationRequestBean(
    var fileId: String,
    val keyId: String,
    val secretKey: String,
    val vip: Boolean,
    val recordId: String,
    /** 顺序锁要求看到的进度 */
    val viewPlan: Int = 0,
):Parcelable
