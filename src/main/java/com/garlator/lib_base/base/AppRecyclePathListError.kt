/*
 * Dismisses the loading popup if one is present, whatever exception is passed.
 */
package com.garlator.lib_base.base

import com.lxj.xpopup.impl.LoadingPopupView

private fun appRecyclePathListError(loadingPopup: LoadingPopupView?, e: Exception) {
    loadingPopup?.dismiss()
}
