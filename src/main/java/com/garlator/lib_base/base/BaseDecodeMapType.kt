/*
 * TypeToken subclass capturing Map<String, SubmitFileKdRelationRequestBean> so Gson can decode
 * that generic map type.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.reflect.TypeToken

private class BaseDecodeMapType : TypeToken<Map<String, SubmitFileKdRelationRequestBean>>() {}
