/*
 * Shared no-op function object for callers that need a () -> Unit.
 */
package com.garvaro.module_encryption.ui

internal object EmptyAction : () -> Unit {
  override fun invoke() = Unit
}
