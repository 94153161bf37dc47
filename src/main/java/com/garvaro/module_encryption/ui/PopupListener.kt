/*
 * A popup lifecycle callback tied to a PptWebViewActivity. It hides the activity's fileQaLayout
 * just before a popup shows and makes the layout visible again once the popup is dismissed. As a
 * result, the layout stays hidden while the popup is on screen.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import com.garvaro.module_encryption.databinding.EncryptionActivityPptWebViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopupListener(
    private val activity: PptWebViewActivity
) : SimpleCallback() {

    override fun beforeShow(view: BasePopupView?) {
        super.beforeShow(view)
        (activity.getBinding<EncryptionActivityPptWebViewBinding>()).fileQaLayout.visibility =
            View.GONE
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        (activity.getBinding<EncryptionActivityPptWebViewBinding>()).fileQaLayout.visibility =
            View.VISIBLE
    }
}
