/*
 * Starts decryption on a click by passing the params as JSON to the view model, and drops rapid
 * repeat clicks.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.LinearLayout

import com.garlator.lib_base.ext.toJson

import kotlin.jvm.internal.Ref

/**
 * 点击事件处理
 */
class ThrottledClickListener(
	private val lastClickTime: Ref.LongRef,
	private val targetView: View,
	private val activity:FileDetailsActivity,
	private val params: Map<*, *>
) : View.OnClickListener {
  
  override fun onClick(v: View) {
    val currentTimeMillis =  System.currentTimeMillis()
    val timeInterval = currentTimeMillis - lastClickTime.element
    // The time is saved even for dropped clicks. After an idle start, with clicks at 0, 300 and
    // 700 ms only the first runs, because each gap is under 500.
    lastClickTime.element = System.currentTimeMillis()
    // 阻止500毫秒内多次点击
    if (timeInterval < 500) return

    val layout = targetView as LinearLayout
	(activity.viewModel as EncryptedViewModel).decryptFile(
		toJson(params),
		InitDataCallback(activity)
	)
  }
}
