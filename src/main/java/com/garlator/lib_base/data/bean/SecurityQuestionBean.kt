package com.garlator.lib_base.data.bean

/**
 * @description 密保信息存储bean
 */
data class SecurityQuestionBean(
    val answer: String,
    val insertTime: String,
    val question: String,
    val userId: String
)
