/*
 * Centered popup that lists the given WindowListBean items in a horizontal RecyclerView through
 * GiftWindowPopAdapter. It closes from a confirm button that ignores rapid repeated taps.
 */
package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.R
import com.garlator.lib_base.adapter.GiftWindowPopAdapter
import com.garlator.lib_base.data.bean.WindowListBean
import com.lxj.xpopup.core.CenterPopupView

class GiftWindowPop(context: Context, val data: MutableList<WindowListBean>) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // 在此可实现初始化视图的操作。
        val rvGiftList = findViewById<RecyclerView>(R.id.recyclerView)
        //确定按钮
        var lastClickTime: Long = 0
        val btConfirm = findViewById<ImageView>(R.id.confirm).apply {
            setOnClickListener {
                val nowTime = System.currentTimeMillis()
                val time = nowTime - lastClickTime
                // Updated on every tap, including ignored ones. Taps at 1000, 1300 and 1600 ms
                // give gaps of 300 ms each, so only the first tap dismisses.
                lastClickTime = System.currentTimeMillis()

                // 500毫秒内的重复点击忽略
                if (time < 500) {
                    return@setOnClickListener
                }

                dismiss()
            }
        }
        val mAdapter = GiftWindowPopAdapter()
        rvGiftList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvGiftList.adapter = mAdapter
        mAdapter.setList(data)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.gift_window_pop
    }

}
