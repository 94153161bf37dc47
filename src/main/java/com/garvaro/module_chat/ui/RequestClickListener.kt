/*
 * On tap, asks the fragment's view model, cast to NoViewModel, to load home page data, and ignores
 * taps within 500 ms of the previous tap.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson

//  主动请求数据
internal class RequestClickListener(
    private val targetView: View,
    private val fragment: ChatListFragment
) : View.OnClickListener {
    /**
     * The fragment's view model must be a NoViewModel, or the cast at the end throws.
     */
    override fun onClick(v: View) {
        val timestamp = System.currentTimeMillis()
        val delta = timestamp - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (delta < 500L) {
            return
        }
        (targetView as TextView?)
        // The two fields become the JSON body passed to homePage.
        var data=HashMap<String, Any>().apply {
            put("typeCode", 400001)
            put("homePageType", 2)
        }
        (fragment.mViewModel as NoViewModel).homePage(data.toJson())
    }

    /**
     * Starts at 0, so the first tap always passes.
     */
    private var lastClickTime: Long = 0


}
