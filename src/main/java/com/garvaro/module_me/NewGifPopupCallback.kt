/*
 * Handles the new GIF popup: on confirm it stores false under a per-user preference key and then
 * calls the fragment's handleNewGifConfirm, while closing does nothing.
 */
package com.garvaro.module_me

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.widgets.popup.CustomPop

class NewGifPopupCallback(private val fragment: NewMeFragment) : CustomPop.OnPopActionListener {
    override fun onConfirm() {
        val user = UserManager.userData
        // The key ends with userId; if userData is null, string interpolation appends the text
        // "null".
        SPSystemInfoUtils.setParam("sp_module_show_new_gif_window${user?.userId}", false)
        fragment.handleNewGifConfirm()
    }

    override fun onClose() {
    }
}
