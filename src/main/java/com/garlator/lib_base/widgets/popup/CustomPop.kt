package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.view.View
import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 自定义的居中弹窗视图。
 */
class CustomPop(
    context: Context,
    var layoutId: Int,
    onClickListener: OnPopActionListener
) : CenterPopupView(context) {

    var listener: OnPopActionListener? = onClickListener

    /**
     * 监听器接口，用于处理自定义弹窗中的确认和关闭操作。
     */
    interface OnPopActionListener {
        fun onConfirm()
        fun onClose()
    }

    override fun onCreate() {
        super.onCreate()
        // 在此可实现初始化视图的操作。
        findViewById<View>(R.id.close_bt).setOnClickListener {
            // The listener is nullable and may be cleared, so both buttons still call dismiss() without
            // it.
            listener?.onClose()
            dismiss()
        }
        findViewById<View>(R.id.confirm).setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        // Any layout passed in must contain close_bt and confirm, or onCreate() throws on the null view.
        return layoutId
    }
}
