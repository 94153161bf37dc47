/*
 * Room type converters that store a list of MailAddressBean as one JSON text column and parse it
 * back with Gson.
 */
package com.garlator.lib_base.db

import androidx.room.TypeConverter
import com.garlator.lib_base.data.bean.MailAddressBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AddressConverters {
    @TypeConverter
    fun objectToString(list: List<MailAddressBean>): String = Gson().toJson(list)

    @TypeConverter
    fun stringToObject(value: String): List<MailAddressBean> {
        // TypeToken keeps the generic element type, so Gson builds MailAddressBean items.
        val type: Type = object : TypeToken<List<MailAddressBean>>() {}.type
        return Gson().fromJson(value, type)
    }
}
