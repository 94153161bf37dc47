/*
 * An empty no-argument lambda; invoking it does nothing and returns Unit.
 */
package com.garvaro.module_encryption.ui

internal val PlaceholderAction = {}
