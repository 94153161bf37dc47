/*
 * Each call builds a new Handler bound to the main thread's looper.
 */
package com.garlator.lib_base.base

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
  override fun invoke(): Handler {
    return Handler(Looper.getMainLooper())
  }
}
