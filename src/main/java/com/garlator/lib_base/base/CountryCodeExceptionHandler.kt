package com.garlator.lib_base.base

/**
 * 处理国家区号异常的函数
 */
suspend fun handleCountryCodeException(
   e: Exception,
) {

}
