package com.garlator.lib_base.ext

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val gson = Gson()

private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

/** 对象（Map、JsonObject、bean）转 JSON 文本 */
fun Any?.toJson(): String = gson.toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

/** 对象转 JSON 请求体；文本原样作为 JSON 发送 */
fun Any?.toRequestBody(): RequestBody =
    (if (this is String) this else toJson()).toRequestBody(JSON_TYPE)

@JvmName("toRequestBodyOf")
fun toRequestBody(any: Any?): RequestBody = any.toRequestBody()
