/*
 * Shows the drive's courseware as one checkable row, along with the phone's space, as the screen
 * for moving that courseware onto the phone. reload runs loadMigrationState on an IO thread, then
 * on the main thread builds the row through SetupAdapterAction with migrateSize formatted.
 * MigrationTask calls reload again on the UI thread once a move ends, so the row and sizes are
 * read afresh.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.popup.MigrateToUsbPop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToLocalBinding
import com.drake.brv.utils.bindingAdapter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 迁移到本机：U盘里的课件（一项），选中后迁到手机的课件文件夹
 */
class MigrateToLocalActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityMigrateToLocalBinding>(R.layout.encryption_activity_migrate_to_local) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MigrateToLocalActivity::class.java))
        }
    }

    /**
     * activityContext is this activity, which MigrationTypeCallback uses to build its progress
     * popup; appContext is the application context.
     */
    val appContext: Context get() = applicationContext
    val activityContext: Context get() = this

    /** The drive: the last mounted volume outside the phone's own storage. */
    var rootPath = ""
    /**
     * Set through setExternalRoot and handed back by getInternalStoragePath; it stays empty until
     * something sets it.
     */
    private var externalRoot = ""

    /** The phone's storage, which takes the courseware. */
    var totalSpace = 0L
    var freeSpace = 0L
    var usedSpace = 0L

    /** Size of the drive's courseware. */
    var migrateSize = 0L
    /**
     * Progress popup shared with MigrationTypeCallback, which shows it, and migrateFiles, which
     * updates and dismisses it through ?., so a null popup is skipped there.
     */
    var migrateToUsbPop: MigrateToUsbPop? = null
    val availableSpace: Long get() = freeSpace
    /**
     * Counts the drive's courseware only while its row is checked: a checked row with migrateSize
     * 5000000 gives 5000000, and an unchecked list gives 0.
     */
    val totalSelectFileSize: Long get() = if (mBinding.recyclerView.bindingAdapter.checkedCount > 0) migrateSize else 0L

    fun addSourcePath(path: String) {
        rootPath = path
    }

    fun setExternalRoot(path: String) {
        externalRoot = path
    }

    fun getInternalStoragePath() = externalRoot

    fun getLocalRootPath() = rootPath

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // The fresh Ref.LongRef is the listener's own mutable long; nothing else in this screen
        // reads it.
        mBinding.migrateToUsb.setOnClickListener(DebouncedClickListener(Ref.LongRef(), mBinding.migrateToUsb, mBinding, this))
        reload()
    }

    /** The drive's courseware row and the phone's space; the row is checked through SetupAdapterAction. */
    fun reload() {
        // The launch is tied to lifecycleScope, so a destroyed activity cancels it, and
        // migrateSize is read only after the IO step has returned.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { loadMigrationState(this@MigrateToLocalActivity) }
            SetupAdapterAction(this@MigrateToLocalActivity, XUtil.formatFileSize(migrateSize))
                .invoke(mBinding.recyclerView.bindingAdapter, mBinding.recyclerView)
            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }
}
