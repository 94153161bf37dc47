/*
 * Dismisses the loading popup when one is present; a null popup makes this a no-op.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.lxj.xpopup.impl.LoadingPopupView

private fun appRecyclePathListDismiss(loadingPopup: LoadingPopupView?, response: ApiResponse<String>) {
    loadingPopup?.dismiss()
}
