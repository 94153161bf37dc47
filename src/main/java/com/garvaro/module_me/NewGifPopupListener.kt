package com.garvaro.module_me

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Popup callbacks. Only dismissal does work: it clears the per-user flag, so the new-gift popup is
 * not offered again to this user.
 */
class NewGifPopupListener : XPopupCallback{
    override fun onShow(basePopupView: BasePopupView) {

    }

    override fun onDismiss(basePopupView: BasePopupView) {

        // With no cached user the key ends in "null", so all signed-out sessions share one flag.
        val cacheUserData = UserManager.userData
        SPSystemInfoUtils.setParam(
            "sp_module_show_new_gif_window" + cacheUserData?.userId,
            false
        )
    }


    override fun beforeShow(basePopupView: BasePopupView) {

    }

    override fun beforeDismiss(basePopupView: BasePopupView) {

    }

    override fun onCreated(basePopupView: BasePopupView) {

    }

    override fun onDrag(basePopupView: BasePopupView, i: Int, v: Float, b: Boolean) {

    }

    override fun onClickOutside(basePopupView: BasePopupView) {

    }

    /**
     * Returns true on every back press, whatever the popup's state.
     */
    override fun onBackPressed(basePopupView: BasePopupView): Boolean {
        return true
    }

    override fun onKeyBoardStateChanged(basePopupView: BasePopupView, i: Int) {

    }
}
