/*
 * Ties the fileQa view to a popup's lifecycle: it becomes visible when the popup shows and is
 * removed from layout when the popup dismisses, after the base callbacks run.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopupStateListener(private val activity: FileDetailsActivity) :
    SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.mBinding.fileQa.visibility = View.GONE
    }

    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        activity.mBinding.fileQa.visibility = View.VISIBLE
    }
}
