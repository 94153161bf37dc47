/*
 * Runs on a pool thread. It moves source's entries into target through migrateFiles, which drives
 * the activity's progress popup, then posts reload to the UI thread so the figures are read again.
 */
package com.garvaro.module_encryption.ui.dataMigration

import java.io.File

/**
 * 迁移到U盘：把手机的课件（source 下的每一项）移到 U 盘的课件文件夹 target，进度显示在迁移弹窗，完成后关闭弹窗并重新读取
 */
class MigrateToUsbTask(
    private val activity: MigrateToUsbActivity,
    private val source: File,
    private val target: File,
    private val total: Int,
    private val replace: Boolean = true
) : Runnable {
    override fun run() {
        migrateFiles(activity, { activity.migrateToUsbPop }, source, target, total, replace)
        activity.runOnUiThread { activity.reload() }
    }
}
