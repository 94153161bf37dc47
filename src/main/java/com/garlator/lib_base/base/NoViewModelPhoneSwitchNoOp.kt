package com.garlator.lib_base.base

/** [NoViewModel.phoneSwitch] 使用的空回调 */
val PhoneSwitchNoOp: () -> Unit = { /* no-op */ }
