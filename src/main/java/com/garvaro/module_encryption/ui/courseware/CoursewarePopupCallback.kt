package com.garvaro.module_encryption.ui.courseware

import callback.KeepAliveController
import com.lxj.xpopup.core.BasePopupView

/**
 * Both hooks do nothing, so showing or dismissing the popup has no side effect.
 */
class CoursewarePopupCallback : KeepAliveController() {
    override fun onPopupShown(popupView: BasePopupView) {
    }

    override fun onPopupDismissed(popupView: BasePopupView) {
    }
}
