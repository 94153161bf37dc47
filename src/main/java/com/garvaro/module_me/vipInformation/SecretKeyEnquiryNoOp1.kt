/*
 * An empty no-argument callback that does nothing when it is invoked.
 */
package com.garvaro.module_me.vipInformation

val SecretKeyEnquiryNoOp1: () -> Unit = {}
