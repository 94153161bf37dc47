/*
 * On tap, after the 500 ms filter, reports a tutorial-click event through the fragment's view
 * model and opens InWebViewActivity with a "url" extra. That value is a fixed address followed by
 * the JSON of a map holding the tutorial code, device brand key, stored or device id, device type
 * and app version name, under the query name parmas.
 */
package com.garvaro.module_chat.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.AppVersionUtil
import com.garlator.lib_base.utils.BadgeUtil
import com.garlator.lib_base.web.InWebViewActivity

//    使用教程
internal class TutorialClickListener(
    private val targetView: View,
    private val fragment: ChatListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val timestamp = System.currentTimeMillis()
        val delta = timestamp - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (delta < 500L) {
            return
        }
        (targetView as ImageView?)
        // The report is sent before the page opens, so each accepted tap is counted even if
        // starting the activity then fails.
        fragment.mViewModel.report("sk_tut_message","聊天-点击使用教程")
        Intent(
            fragment.requireActivity(),
            InWebViewActivity::class.java
        ).also {
            it.putExtra(
                "url",
                "http://videoh5.mail-app.example/#/?parmas="+
                        HashMap<String, Any?>().apply {
                            put("tutCode", 500001)
                            put("mobile", BadgeUtil.getDeviceBrandKey())
                            put("deviceId", UserManager.getStorageOrDeviceId())
                            put("deviceType", "2")
                            put("version", AppVersionUtil.getVersionName(fragment.requireActivity()))
                        }.toJson()
            )
            fragment.startActivity(it)
        }
    }

    private var lastClickTime: Long = 0


}
