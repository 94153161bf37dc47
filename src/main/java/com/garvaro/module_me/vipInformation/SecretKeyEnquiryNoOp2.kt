/*
 * A second empty no-argument callback, for places that need an action but should do nothing.
 */
package com.garvaro.module_me.vipInformation

val SecretKeyEnquiryNoOp2: () -> Unit = {}
