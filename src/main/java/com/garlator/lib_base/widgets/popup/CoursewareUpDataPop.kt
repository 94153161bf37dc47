/*
 * Centered popup that shows update progress: callers push values through setProgress, and tv_ok
 * dismisses it.
 */
package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView

import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

class CoursewareUpDataPop (context: Context): CenterPopupView(context) {
    var progressBar: ProgressBar?= null
    var tvOk: TextView?= null
    var tvProgress: TextView?= null

    override fun onCreate() {
        super.onCreate()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.courseware_up_data_pop
    }
    override fun initPopupContent() {
        super.initPopupContent()
        progressBar = findViewById(R.id.progressBar)
        tvOk = findViewById(R.id.tv_ok)
        tvProgress = findViewById(R.id.tv_progress)
        tvOk?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The safe calls make this do nothing before initPopupContent binds the views. tv_ok is
     * enabled only at exactly 100, so at 99 the label reads "99%" but the button stays disabled.
     */
    fun setProgress(progress: Int){
        progressBar?.progress = progress
        tvProgress?.text = "$progress%"
        tvOk?.isEnabled = progress == 100
    }
}
