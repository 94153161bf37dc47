/*
 * Gson TypeToken for List<DictBean>, the same type as DictListTypeTokenOne.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean
import com.google.gson.reflect.TypeToken

class DictListTypeTokenTwo : TypeToken<List<DictBean>>() {}
