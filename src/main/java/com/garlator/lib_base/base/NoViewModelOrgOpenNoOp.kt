package com.garlator.lib_base.base

/** [NoViewModel.orgOpen] 使用的空回调 */
val OrgOpenNoOp: () -> Unit = { /* no-op */ }
