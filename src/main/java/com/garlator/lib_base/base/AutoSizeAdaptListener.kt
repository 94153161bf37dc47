/*
 * Before each screen is adapted, this picks the design size that layouts are scaled against. The
 * choice depends on the current orientation and on whether the smallest screen width reaches 600
 * dp, so rotating the screen swaps width and height.
 */
package com.garlator.lib_base.base

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

class AutoSizeAdaptListener : onAdaptListener {

  override fun onAdaptBefore(target: Any, activity: Activity) {
    //使用以下代码, 可以解决横竖屏切换时的布局问题
    val isPad = activity.resources.configuration.smallestScreenWidthDp >= 600
    if (activity.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
      // For example, a phone in landscape gets 720 by 360 dp, and a tablet in portrait gets 768 by
      // 1024.
      AutoSizeConfig.getInstance().setDesignWidthInDp(if (isPad) 1024 else 720).setDesignHeightInDp(
        if (isPad) 768 else 360)
    } else {
      AutoSizeConfig.getInstance().setDesignWidthInDp(if (isPad) 768 else 360).setDesignHeightInDp(
        if (isPad) 1024 else 720)
    }
  }

  override fun onAdaptAfter(target: Any, activity: Activity) {}
}
