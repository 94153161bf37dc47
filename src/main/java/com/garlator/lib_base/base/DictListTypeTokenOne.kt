/*
 * Declares a Gson TypeToken subclass that keeps List<DictBean> available at runtime for
 * deserialization.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean
import com.google.gson.reflect.TypeToken

class DictListTypeTokenOne : TypeToken<List<DictBean>>() {}
