/*
 * Stores and reads typed values in one private SharedPreferences file. The put or get method is
 * chosen by the runtime type of the value or of the default.
 */
package com.garlator.lib_base.utils

import android.content.Context
import com.garlator.lib_base.base.App

/**
 * 键值设置（SharedPreferences）：按默认值的类型读写 String、Int、Long、Float、Boolean
 */
object SPSystemInfoUtils {

    private const val FILE_NAME = "sp_system_info"

    /**
     * Looked up from App.appContext on every access instead of being cached.
     */
    private val prefs get() = App.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun setParam(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            // A null value removes the key. Other types, such as Double, are saved as toString
            // text, so they can be read back only as strings.
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk asynchronously: the new value is readable at once, but write
        // failures go unreported.
        editor.apply()
    }

    /** 读出的值与 defaultObject 同类型；没有存过时返回 defaultObject */
    @JvmStatic
    fun getParam(key: String, defaultObject: Any): Any = when (defaultObject) {
        is Int -> prefs.getInt(key, defaultObject)
        is Long -> prefs.getLong(key, defaultObject)
        is Float -> prefs.getFloat(key, defaultObject)
        is Boolean -> prefs.getBoolean(key, defaultObject)
        else -> prefs.getString(key, defaultObject.toString()) ?: defaultObject
    }
}
