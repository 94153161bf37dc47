package com.garlator.lib_base.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/*************************************************
 * @Package:      com.garlator.lib_base.utils
 * @ClassName:    JsonParser
 ***********************************************/
object JsonParser {
    fun <T> parseJson(json: String, type: Type): T? {
        // Only JSON syntax errors turn into null. Any other exception reaches the caller.
        return try {
            val gson = Gson()
            gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            println("JSON解析失败: ${e.message}")
            null
        }
    }

    // 内联函数，借助 reified 类型将 JSON 解析为列表
    inline fun <reified T> parseJsonToList(jsonString: String?): List<T> {
        return try {
            val gson = Gson()
            // The reified T keeps the element type in the token, so Gson builds T elements.
            val type = object : TypeToken<List<T>>() {}.type
            // Gson gives null for a null or empty string, which is read as an empty list.
            gson.fromJson<List<T>>(jsonString, type) ?: emptyList()
        } catch (e: JsonSyntaxException) {
            // Unlike parseJson, a syntax error is rethrown here instead of returning null.
            throw RuntimeException("解析JSON到列表失败", e)
        }
    }

    /** A response's data string parsed into the type the caller names (a list type keeps its element type). */
    inline fun <reified T> parseDataString(json: String?): T = Gson().fromJson(json, object : TypeToken<T>() {}.type)
}
