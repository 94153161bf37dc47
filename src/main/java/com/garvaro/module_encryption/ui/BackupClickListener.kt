/*
 * Debounces clicks with a 1500 ms gap, then records a statistics event through the view model and
 * starts the fragment's backup.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import kotlin.jvm.internal.Ref

class BackupClickListener(private var lastClick: Ref.LongRef,
                                    private var singleClickView: View,
                                    private var fragment: EncryptedFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) return
        // The report goes out first, once for each accepted click.
        fragment.mViewModel.report("sk_e_local_data_backup", "本地 所有数据的“备份”按钮 数量统计")
        fragment.backupFile()
    }
}
