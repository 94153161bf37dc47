/*
 * Copies launch extras from a FileDetailsActivity's intent into its fields. inject must run before
 * the screen reads those fields. It checks the target's type first, then reads each key in turn.
 */
package com.garvaro.module_encryption.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData

class `FileDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type stops injection with an IllegalStateException before any field is
    // touched.
    val substitute: FileDetailsActivity = target as? FileDetailsActivity
        ?: throw IllegalStateException("The target that needs to be injected must be FileDetailsActivity, please check your code!")
    // String extras are written only when the key exists and holds a non-null value, so a missing
    // key keeps the field's current value.
    substitute.intent?.extras?.let { extras ->
      if (extras.containsKey("folderName")) {
        extras.getString("folderName")?.let { substitute.folderName = it }
      }
    }
    substitute.intent?.extras?.let { extras ->
      if (extras.containsKey("frotype")) {
        extras.getString("frotype")?.let { substitute.frotype = it }
      }
    }
    // The field's current value is the default, so an absent key leaves type unchanged.
    substitute.intent?.extras?.let { extras ->
      substitute.type = extras.getInt("type", substitute.type)
    }
    substitute.intent?.extras?.let { extras ->
      if (extras.containsKey("tenantName")) {
        extras.getString("tenantName")?.let { substitute.tenantName = it }
      }
    }
    substitute.intent?.extras?.let { extras ->
      if (extras.containsKey("tenantLogo")) {
        extras.getString("tenantLogo")?.let { substitute.tenantLogo = it }
      }
    }
    // Parcelable extras are read straight from the intent, and a missing or null extra keeps the
    // existing marketInfo.
    substitute.intent?.getParcelableExtra<MarketInfo>("marketInfo")?.let { substitute.marketInfo = it }
    substitute.intent?.extras?.let { extras ->
      if (extras.containsKey("recordId")) {
        extras.getString("recordId")?.let { substitute.recordId = it }
      }
    }
    substitute.intent?.getParcelableExtra<ReportData>("model")?.let { substitute.model = it }
    // The extra key "net_error" fills the field of the same name that the screen reads.
    substitute.intent?.extras?.let { extras ->
      substitute.net_error = extras.getInt("net_error", substitute.net_error)
    }
    // Booleans follow the same rule, with the field's own value as the fallback.
    substitute.intent?.extras?.let { extras ->
      substitute.enableSeek = extras.getBoolean("enableSeek", substitute.enableSeek)
    }
    substitute.intent?.extras?.let { extras ->
      substitute.isForbidSpeed = extras.getBoolean("isForbidSpeed", substitute.isForbidSpeed)
    }
  }
}
