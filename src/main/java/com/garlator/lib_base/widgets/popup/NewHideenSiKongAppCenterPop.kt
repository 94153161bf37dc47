package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.widget.TextView
import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 伪装密码页面样式的规则说明弹窗；position 为样式下标（0 计算器，1 翻译，2 数字密码，3 手势密码）。
 */
class NewHideenSiKongAppCenterPop(context: Context, private val position: Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.new_hideen_si_kong_app_center_pop

    override fun onCreate() {
        super.onCreate()
        val names = arrayOf("计算器", "翻译", "数字密码", "手势密码")
        findViewById<TextView>(R.id.tv_content).text = names.getOrElse(position) { names[0] }
        findViewById<TextView>(R.id.close).setOnClickListener { dismiss() }
    }
}
