package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.VipProductBean
import com.google.gson.reflect.TypeToken

/**
 * Type-safe token for JSON parsing of VIP product lists.
 */
class ProductListTypeToken : TypeToken<List<VipProductBean>>()
