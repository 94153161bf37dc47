/*
 * An empty no-argument callback, for places that need an action but should do nothing.
 */
package com.garvaro.module_me.vipInformation

val OrderPageNoOp1: () -> Unit = {}
