/*
 * Popup action handler. On confirm it turns off the per-user show-window flag and then rebuilds
 * the fragment's list.
 */
package com.garvaro.module_me

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.widgets.popup.CustomPop

class NewGifPopupConfirmListener(private val fragment: MeFragment) : CustomPop.OnPopActionListener {
    override fun onConfirm() {var cacheUserData = UserManager.userData
        // If userData or userId is null, Kotlin appends the text null, so the flag goes under a
        // key that is not tied to a user.
        SPSystemInfoUtils.setParam("sp_module_show_new_gif_window" + cacheUserData?.userId,false)
        fragment.initUnEncryptedList()
    }

    /**
     * Closing leaves the stored flag unchanged.
     */
    override fun onClose() {
    }
}
