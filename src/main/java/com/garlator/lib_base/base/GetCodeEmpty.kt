/*
 * Shared no-op lambda used where a no-argument callback is required.
 */
package com.garlator.lib_base.base

val GetCodeEmpty: () -> Unit = {

}
