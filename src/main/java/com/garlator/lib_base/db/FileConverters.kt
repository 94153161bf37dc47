/*
 * Converts a list of EmailFileBean to and from a JSON string so Room can store the list in one
 * column.
 */
package com.garlator.lib_base.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FileConverters {
    @TypeConverter
    fun stringToObject(value: String): List<EmailFileBean> {
        // A TypeToken keeps the generic List type, which erasure would otherwise remove.
        val listType: Type = object : TypeToken<List<EmailFileBean>>() {}.getType()
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<EmailFileBean>): String {
        return Gson().toJson(list)
    }
}
