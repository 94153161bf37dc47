/*
 * Subclassing TypeToken keeps the List<DictBean> element type that erasure would otherwise drop
 * when Gson parses JSON.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean
import com.google.gson.reflect.TypeToken

internal class DictListTypeToken2 : TypeToken<List<DictBean>>()
