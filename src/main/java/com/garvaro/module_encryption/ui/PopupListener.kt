package com.garvaro.module_encryption.ui

import android.view.View
import com.garvaro.module_encryption.databinding.EncryptionActivityPptWebViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopupListener(
    private val activity: PptWebViewActivity
) : SimpleCallback() {

    /**
     * Hides fileQaLayout after the base callback runs.
     */
    override fun f(view: BasePopupView?) {
        super.f(view)
        (activity.getBinding<EncryptionActivityPptWebViewBinding>()).fileQaLayout.visibility =
            View.GONE
    }

    /**
     * Shows fileQaLayout again after the base callback runs.
     */
    override fun h(popupView: BasePopupView?) {
        super.h(popupView)
        (activity.getBinding<EncryptionActivityPptWebViewBinding>()).fileQaLayout.visibility =
            View.VISIBLE
    }
}
