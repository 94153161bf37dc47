/*
 * Fills EncryptionActivity's mType and mPosition from the activity's intent extras when ARouter
 * injection runs, using the field names as extra keys.
 */
package com.garvaro.module_encryption.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EncryptionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type aborts with an exception.
    val substitute: EncryptionActivity? = target as? EncryptionActivity
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be EncryptionActivity, please check your code!")
    }
    // A missing intent, extras bundle or key leaves the field at its current value.
    substitute.mType = substitute.getIntent()?.getExtras()?.getInt("mType", substitute.mType) ?:
        substitute.mType
    substitute.mPosition = substitute.getIntent()?.getExtras()?.getInt("mPosition",
        substitute.mPosition) ?: substitute.mPosition
  }
}
