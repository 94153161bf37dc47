/*
 * A loading callback that does nothing and ignores both the view and the data.
 */
package com.garlator.lib_base.base

import android.view.View

internal object OnLoadingCallback : (View, Any?) -> Unit {
  override fun invoke(view: View, data: Any?) {}
}
