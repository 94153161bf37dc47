package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView

import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 迁移进度弹窗：进度条（百分比）与 已迁移个数/总个数
 */
class MigrateToUsbPop(context: Context, private var progress: Int, private var count: Int, private var total: Int) : CenterPopupView(context) {
    var progressBar: ProgressBar? = null
    var tvProgress: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.migrate_to_usb_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        progressBar = findViewById(R.id.progressBar)
        tvProgress = findViewById(R.id.tv_progress)
        setProgress(progress, count, total)
    }

    /**
     * Before the popup is first shown the views are null and only the values are kept.
     */
    fun setProgress(progress: Int, count: Int, total: Int) {
        this.progress = progress
        this.count = count
        this.total = total
        progressBar?.progress = progress
        tvProgress?.text = "$count/$total"
    }
}
