package com.garlator.lib_base.data.bean

/**
 * The result map the Alipay SDK hands back, read by key; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
