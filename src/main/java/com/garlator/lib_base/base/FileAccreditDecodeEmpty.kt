/*
 * Shared no-op lambda for any place that needs a no-argument callback.
 */
package com.garlator.lib_base.base

val FileAccreditDecodeEmpty: () -> Unit = {
}
