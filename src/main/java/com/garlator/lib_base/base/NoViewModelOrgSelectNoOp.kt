package com.garlator.lib_base.base

/** [NoViewModel.orgSelect] 使用的空回调 */
val OrgSelectNoOp: () -> Unit = { /* no-op */ }
