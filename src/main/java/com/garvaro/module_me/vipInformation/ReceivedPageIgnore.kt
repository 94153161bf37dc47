/*
 * A callback that takes a contactBeans value and discards it without acting on it.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.contactBeans

val ReceivedPageIgnore: (contactBeans) -> Unit = {}
