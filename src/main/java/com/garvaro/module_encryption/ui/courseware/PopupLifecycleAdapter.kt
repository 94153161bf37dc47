package com.garvaro.module_encryption.ui.courseware

import com.lxj.xpopup.core.BasePopupView
import qa.i_2

/**
 * Both overridden popup callbacks do nothing when fired.
 */
internal class PopupLifecycleAdapter : i_2() {
    override fun c(popupView: BasePopupView) = Unit
    override fun h(popupView: BasePopupView) = Unit
}
