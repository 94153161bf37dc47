/*
 * Gives XPopup a callback whose show and dismiss hooks do nothing.
 */
package com.garvaro.module_encryption.ui.courseware

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopupLifecycleAdapter : SimpleCallback() {
    override fun onShow(popupView: BasePopupView) = Unit
    override fun onDismiss(popupView: BasePopupView) = Unit
}
