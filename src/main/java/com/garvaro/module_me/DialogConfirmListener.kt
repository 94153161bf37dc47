/*
 * The confirm action does the same as DialogCancelListener: it reports "1009" through NoViewModel,
 * then calls AppMarketUtils.rateApp with the fragment's activity.
 */
package com.garvaro.module_me

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.utils.AppMarketUtils
import listener.ClickListener

class DialogConfirmListener(private val fragment: NewMeFragment) : ClickListener {
    override fun onclick() {
        fragment.getViewModel<NoViewModel>().reportAction("1009")
        AppMarketUtils.rateApp(fragment.requireActivity())
    }
}
