/*
 * Copies route extras from the activity's intent into its fields. A string field changes only when
 * its key is present and its value is non-null. isPush keeps its current value when the extra is
 * missing.
 */
package com.garvaro.module_chat.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IMDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, including null, throws IllegalStateException before any field is
        // touched.
        val target = `object` as? IMDetailsActivity
            ?: throw IllegalStateException("The target that needs to be injected must be IMDetailsActivity, please check your code!")
        // When the intent or its extras are null, every block below is skipped and all fields keep
        // their values.
        target.intent?.extras?.let {
            if (it.containsKey("userEmail")) {
                // Because of the elvis, extras holding userEmail=null leave userEmail unchanged
                // rather than clearing it.
                target.userEmail = it.getString("userEmail") ?: target.userEmail
            }
        }
        target.intent?.extras?.let {
            if (it.containsKey("headImg")) {
                target.headImg = it.getString("headImg") ?: target.headImg
            }
        }
        target.intent?.extras?.let {
            if (it.containsKey("userName")) {
                target.userName = it.getString("userName") ?: target.userName
            }
        }
        target.intent?.extras?.let {
            if (it.containsKey("friendId")) {
                target.friendId = it.getString("friendId") ?: target.friendId
            }
        }
        target.intent?.extras?.let {
            if (it.containsKey("userPhone")) {
                target.userPhone = it.getString("userPhone") ?: target.userPhone
            }
        }
        target.intent?.extras?.let {
            // Bundle.getBoolean returns the given default when the key is absent or holds a
            // non-boolean value.
            target.isPush = it.getBoolean("isPush", target.isPush)
        }
    }
}
