package com.garvaro.module_me

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class NewGifPopupListener : XPopupCallback {
    override fun onCreated(popupView: BasePopupView?) {
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return true
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onShow(popupView: BasePopupView?) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    /**
     * Clears this user's new-gif flag when the popup closes. If the user is null, the key ends in
     * "null", because string concatenation prints null that way.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        val user = UserManager.userData
        SPSystemInfoUtils.setParam("sp_module_show_new_gif_window" + user?.userId, false)
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }
}
