/*
 * No-op callback that accepts a parsed FileConfigBean for callers needing no result.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.FileConfigBean

val FileConfigEmpty: (FileConfigBean) -> Unit = {

}
