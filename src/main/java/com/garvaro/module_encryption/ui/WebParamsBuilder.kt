/*
 * Builds the viewer page's parameter JSON from a fetched ConfigInfo, UserManager, and the
 * activity's report and market info. It then posts a call to the page's getParams JavaScript
 * function on the WebView, so the JSON is built on the caller's thread but sent from the view's
 * thread.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.ConfigInfo
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class WebParamsBuilder(
    private val sign: String,
    private val activity: PptWebViewActivity
) : (ConfigInfo) -> Any? {

    override fun invoke(it: ConfigInfo): Any? {
        val jsonObject = JsonObject()
        jsonObject.addProperty(" mode", "normal")
        jsonObject.addProperty(" type", "init")
        jsonObject.addProperty(" goToAbsolute", UserManager.instance.curPage)
        // The sign is trimmed, and one pair of surrounding quotes is removed only if both are
        // present. For example, ` "abc" ` becomes abc.
        jsonObject.addProperty("sign", sign.trim().removeSurrounding("\""))
        jsonObject.addProperty("filePath", activity.getReportData()?.filePath)
        // The watermark is added only when openFlag is true. A null market info or flag leaves it
        // out.
        if (activity.getMarketInfo()?.documentMarketVo?.openFlag == true) {
            val watermark = buildString {
                append("id :").append(UserManager.instance.userData!!.skId)
                // With displayType 2 the text is "id :" followed by skId, a dash, userName, then
                // markName. Otherwise it is skId then markName.
                if (activity.getMarketInfo()?.documentMarketVo?.displayType == 2) {
                    append("-").append(activity.getMarketInfo()?.userName).append(activity.getMarketInfo()?.markName)
                } else {
                    append(activity.getMarketInfo()?.markName)
                }
            }
            jsonObject.addProperty("htmlwaterword", watermark)
        }
        jsonObject.addProperty("url", it.url)
        // addProperty stores a null field as JSON null.
        val documentMarketVo = JsonObject().apply {
            addProperty("angle", activity.getMarketInfo()?.documentMarketVo?.angle)
            addProperty("color", activity.getMarketInfo()?.documentMarketVo?.color)
            addProperty("fontSize", activity.getMarketInfo()?.documentMarketVo?.fontSize)
            addProperty("lucency", activity.getMarketInfo()?.documentMarketVo?.lucency)
            addProperty("openFlag", activity.getMarketInfo()?.documentMarketVo?.openFlag)
            addProperty("formatType", activity.getMarketInfo()?.documentMarketVo?.formatType)
            addProperty("displayType", activity.getMarketInfo()?.documentMarketVo?.displayType)
        }
        jsonObject.add("documentMarketVo", documentMarketVo)
        // Returns post's result, or null if there is no WebView.
        return PptWebViewActivity.getWebView()?.post {
            postParams(jsonObject)
        }
    }

    private fun postParams(params: JsonObject) {
        // The WebView is looked up again when the posted block runs, and nothing is sent if it is
        // gone by then.
        val wv = PptWebViewActivity.getWebView() ?: return
        val paramsStr = params.toJson()
        // the JSON text is handed over as an escaped string literal
        wv.evaluateJavascript("javascript:getParams(${JsonPrimitive(paramsStr)})") { result ->
            // no-op
        }
    }
}
