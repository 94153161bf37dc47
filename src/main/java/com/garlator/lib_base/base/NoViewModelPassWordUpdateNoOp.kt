package com.garlator.lib_base.base

/** [NoViewModel.passWordUpdate] 使用的空回调 */
val PassWordUpdateNoOp: () -> Unit = { /* no-op */ }
