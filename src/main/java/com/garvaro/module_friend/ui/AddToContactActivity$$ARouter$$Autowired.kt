/*
 * Copies the launch Intent's contactBean and source extras into an AddToContactActivity when
 * ARouter injection runs; any other target type throws IllegalStateException, and extras that are
 * absent leave their fields untouched.
 */
package com.garvaro.module_friend.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.data.bean.ContactBean

class `AddToContactActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute: AddToContactActivity? = target as? AddToContactActivity ?: null
      if (substitute == null) {
        throw IllegalStateException("The target that needs to be injected must be AddToContactActivity, please check your code!")
      }
              substitute.intent?.getParcelableExtra<ContactBean>("contactBean")?.let { substitute.contactBean = it }
              // The containsKey guard keeps source null when the extra is missing, because getInt
              // alone would return 0.
              substitute.intent?.extras?.let { if (it.containsKey("source")) substitute.source = it.getInt("source") }
  }
}
