package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.widget.TextView

import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 重复文件处理弹窗：目标里已有 repeatCount 个同名文件，替换或跳过；选择交给 callback（true 为替换）
 */
class MigrateToUsbTypePop(context: Context, private val callback: (Boolean) -> Unit, private val repeatCount: Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.migrate_to_usb_type_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.title).text = "有${repeatCount}个重复文件"
        findViewById<TextView>(R.id.replacement).setOnClickListener {
            dismiss()
            callback(true)
        }
        findViewById<TextView>(R.id.skip).setOnClickListener {
            dismiss()
            callback(false)
        }
    }
}
