/*
 * Centered popup that reads a redemption code and hands it, together with the popup itself, to the
 * OnRedeemListener. The cancel button only dismisses.
 */
package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 自定义的居中弹窗视图。
 */
class RedeemCoursesPop(
    context: Context,
    private val listener: OnRedeemListener,
) : CenterPopupView(context) {


    interface OnRedeemListener {
        fun onRedeem(code: String, pop: RedeemCoursesPop)
    }

    override fun onCreate() {
        super.onCreate()
        val etCode: EditText = findViewById(R.id.et_code)
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_suer).setOnClickListener {
            val content = etCode.text
            // trim() is used only for this check. A code made only of spaces shows the toast,
            // while any non-blank code is sent with its surrounding whitespace kept.
            if (content.trim().isEmpty()) {
                ToastUtils.showShort("请输入兑换码")
                return@setOnClickListener
            }
            // Unlike cancel, this does not call dismiss(). The listener receives the pop so it can act
            // on it once redeeming finishes.
            listener.onRedeem(etCode.text.toString(), this)

        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.redeem_courses_layout
    }
}
