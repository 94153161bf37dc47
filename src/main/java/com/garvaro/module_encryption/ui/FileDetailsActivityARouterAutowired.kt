/*
 * Copies launch extras from a FileDetailsActivity's intent into its fields when ARouter injects
 * it. inject first casts the target and throws IllegalStateException for any other type. It then
 * reads each key on its own, so one missing key does not affect the others. The string fields
 * change only when their key is present with a non-null value, so absent keys leave the activity's
 * defaults in place.
 */
package com.garvaro.module_encryption.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? FileDetailsActivity
        if (null == substitute) {
            throw IllegalStateException("The target that needs to be injected must be FileDetailsActivity, please check your code!")
        }
        val intent = substitute.getIntent()
        val extras = intent?.getExtras()
        if (null != extras && extras.containsKey("folderName")) {
            val wrapper = extras.getString("folderName")
            if (null != wrapper) {
                substitute.folderName = wrapper
            }
        }
        val intent2 = substitute.getIntent()
        val extras2 = intent2?.getExtras()
        // The key "frotype" is used as written and must match the key the launcher puts in the
        // extras.
        if (null != extras2 && extras2.containsKey("frotype")) {
            val wrapper2 = extras2.getString("frotype")
            if (null != wrapper2) {
                substitute.frotype = wrapper2
            }
        }
        val intent3 = substitute.getIntent()
        val extras3 = intent3?.getExtras()
        // "type" has no containsKey check: getInt falls back to the field's current value, so a
        // missing or non-int entry leaves it unchanged.
        if (extras3 != null) {
            substitute.type = extras3.getInt("type", substitute.type)
        }
        val intent4 = substitute.getIntent()
        val extras4 = intent4?.getExtras()
        if (null != extras4 && extras4.containsKey("tenantName")) {
            val wrapper3 = extras4.getString("tenantName")
            if (null != wrapper3) {
                substitute.tenantName = wrapper3
            }
        }
        val intent5 = substitute.getIntent()
        val extras5 = intent5?.getExtras()
        if (null != extras5 && extras5.containsKey("tenantLogo")) {
            val wrapper4 = extras5.getString("tenantLogo")
            if (null != wrapper4) {
                substitute.tenantLogo = wrapper4
            }
        }
    }
}
