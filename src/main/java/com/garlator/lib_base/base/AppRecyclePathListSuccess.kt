/*
 * Turns a JSON response into a list of appRecyclePathListBean, dismisses the loading popup and
 * publishes the list on the model's appRecyclePathLists.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.appRecyclePathListBean
import com.garlator.lib_base.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.toast.Toaster
import com.lxj.xpopup.impl.LoadingPopupView

private fun appRecyclePathListSuccess(
    loadingPopup: LoadingPopupView?,
    model: NoViewModel,
    response: ApiResponse<String>
) {
    // A null payload shows a no-permission toast and returns early, leaving the popup showing and
    // the list unchanged.
    if (response?.data == null) {
        Toaster.show("您没有权限进行该操作")
        return
    }
    loadingPopup!!.dismiss()
    // TypeToken supplies the full List type that erasure would lose; malformed JSON is rethrown
    // wrapped in a RuntimeException, so the LiveData keeps its old value.
    val list: List<appRecyclePathListBean> = try {
        Gson().fromJson(response.data, AppRecyclePathListTypeToken().type)
    } catch (e: JsonSyntaxException) {
        throw RuntimeException("解析JSON到列表失败", e)
    }
    model.appRecyclePathLists.value = list
    LogUtil.e("恢复路径成功")
}
