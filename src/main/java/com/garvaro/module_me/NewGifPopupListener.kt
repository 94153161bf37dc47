/*
 * XPopup callback that stores false under the per-user show-window key whenever the popup is
 * dismissed. Every other hook is left empty, apart from the back-key answer.
 */
package com.garvaro.module_me

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class NewGifPopupListener : XPopupCallback{
    override fun onShow(popupView: BasePopupView) {

    }

    /**
     * This runs however the popup closes, so the flag is cleared even if nothing was confirmed. A
     * missing user id adds the text null to the key.
     */
    override fun onDismiss(popupView: BasePopupView) {

        val cacheUserData = UserManager.userData
        SPSystemInfoUtils.setParam(
            "sp_module_show_new_gif_window" + cacheUserData?.userId,
            false
        )
    }


    override fun beforeShow(popupView: BasePopupView) {

    }

    override fun beforeDismiss(popupView: BasePopupView) {

    }

    override fun onCreated(popupView: BasePopupView) {

    }

    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {

    }

    override fun onClickOutside(popupView: BasePopupView) {

    }

    /**
     * Returning true tells XPopup that the back key is handled here, so pressing back does not
     * dismiss the popup and this path never clears the flag.
     */
    override fun onBackPressed(popupView: BasePopupView): Boolean {
        return true
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

    }
}
