/*
 * Reports export progress by rewriting the loading popup title with the done/total count on the UI
 * thread; for example, 3 of 10 shows 3/10.
 */
package com.garvaro.module_encryption.ui

import com.lxj.xpopup.impl.LoadingPopupView

internal class ExportProgressCallback(
    private val activity: FileDetailsActivity,
    private val loading: LoadingPopupView,
) : (Int, Int) -> Unit {
    override fun invoke(done: Int, total: Int) {
        activity.runOnUiThread {
            if (loading.isShow) {
                loading.setTitle("正在导出 $done/$total")
            }
        }
    }
}
