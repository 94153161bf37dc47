/*
 * Turns any value, null included, into JSON text through one shared Gson instance; toJsonOf is the
 * form that is not an extension.
 */
package com.garlator.lib_base.ext

import com.google.gson.Gson

private val gson = Gson()

/** 对象（Map、JsonObject、bean）转 JSON 文本 */
fun Any?.toJson(): String = gson.toJson(this)

/**
 * The JVM name differs because both functions would otherwise compile to the same static
 * toJson(Object) method.
 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()
