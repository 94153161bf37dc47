/*
 * Captures the full List<TreeListBean> type so Gson can decode each list element.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.TreeListBean
import com.google.gson.reflect.TypeToken

class TreeListTypeToken : TypeToken<List<TreeListBean>>()
