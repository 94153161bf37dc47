/*
 * Subclassing TypeToken keeps the List<appRecyclePathListBean> element type for Gson at runtime.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.appRecyclePathListBean
import com.google.gson.reflect.TypeToken

class AppRecyclePathListTypeToken : TypeToken<List<appRecyclePathListBean>>() {}
