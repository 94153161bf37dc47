/*
 * Anchored bubble popup that lists the given values as text in a RecyclerView and passes
 * currentIndex to SpeedPopAdapter. Each element is shown and reported by its toString, so any
 * element type works. Tapping a row reports its text and position, then closes the popup.
 */
package com.garvaro.module_encryption.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.R
import com.garlator.lib_base.adapter.SpeedPopAdapter
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 课件分类弹窗：列出分类，当前分类选中；点一项交给 [callback] 并关闭
 */
class ClassIfyPop(
    context: Context,
    private val currentIndex: Int,
    private val list: List<*>,
    private val callback: ClassifySelectedCallback,
) : BubbleAttachPopupView(context) {

    /** The course lists name the choice onClassifySelected or onSelected; either one is told. */
    interface ClassifySelectedCallback {
        /**
         * The popup calls onClassifySelected, which forwards to onSelected by default, so an
         * implementer may override either one; overriding onClassifySelected alone means
         * onSelected is never called.
         */
        fun onClassifySelected(value: String, index: Int) = onSelected(value, index)
        fun onSelected(value: String, i: Int) {}
    }

    override fun getImplLayoutId() = R.layout.encryption_speed_layout

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.rlModulePop)
        val adapter = SpeedPopAdapter(currentIndex) { position ->
            callback.onClassifySelected(list[position].toString(), position)
            dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setList(list.map { it.toString() })
    }

    override fun onShow() {
        super.onShow()
        // The 12dp radius is turned into pixels for the screen's density.
        setBubbleRadius(XPopupUtils.dp2px(context, 12f))
    }
}
