/*
 * Empty show and dismiss hooks for the classify popup opened by the debounce listener.
 */
package com.garvaro.module_encryption.ui.courseware

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

class CoursewarePopupCallback : SimpleCallback() {
    override fun onShow(popupView: BasePopupView) {
    }

    override fun onDismiss(popupView: BasePopupView) {
    }
}
