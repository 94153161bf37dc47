/*
 * Keeps the generic type List<SubmitFileKdRelationRequestBean> at runtime, so Gson can deserialize
 * a JSON array into that list.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.reflect.TypeToken

class SubmitFileKdRelationListToken : TypeToken<List<SubmitFileKdRelationRequestBean>>()
