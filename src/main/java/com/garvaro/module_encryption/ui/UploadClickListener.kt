/*
 * Handles the upload button: after a 500 ms debounce and nonzero-count check, it leaves selection
 * mode. If the network is up and XUtil.canUseFeature accepts the count, it shows loading and
 * submits the count through the view model, routing results to UploadSuccessCallback or
 * UploadErrorCallback. Otherwise it shows a network error or the insufficient-key dialog.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.XUtil
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

class UploadClickListener(
    private val lastClick: Ref.LongRef,
    private val targetView: View,
    private val count: Ref.IntRef,
    private val fragment: UnEncryptedFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedInterval = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsedInterval < 500L) {
            return
        } else {
            targetView as TextView
            if (count.element == 0) return
            // Selection mode ends before the network check, so it also ends when no request is
            // sent.
            fragment.setSelectMode(false)
            fragment.setSelectedIndex(-1)

            val context = fragment.requireActivity()
            // 首先检查网络连接状态
            if (!NetworkStateChecker.isNetworkAvailable(context)) {
                // 网络不可用时显示错误提示
                fragment.showNetworkError()
            } else {
                //先判断是否能使用
                if (XUtil.canUseFeature(count.element)) {
                    // 网络可用时执行正常逻辑
                    fragment.showLoading("请求中...")
                    // The request body is a JSON object with one count field, for example
                    // {"count":3} when count is 3.
                    val json = JsonObject().also {
                        it.addProperty("count", count.element)
                    }
                    (fragment.viewModel as UnEncryptedViewModel).submitCount(
                        json.toJson(),
                        UploadSuccessCallback(fragment),
                        UploadErrorCallback(fragment)
                    )
                } else {
                    val context = fragment.requireActivity()
                    XUtil.showSecretKeyInsufficientDialog(context)
                }
            }
        }
    }
}
