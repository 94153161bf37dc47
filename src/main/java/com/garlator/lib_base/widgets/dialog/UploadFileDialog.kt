package com.garlator.lib_base.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.ShareUtils

/**
 * 上传到云盘：列出要上传的加密文件，“上传”把它们交给用户自己的云盘应用（系统分享），
 * 司空不提供存储空间
 */
class UploadFileDialog(private val activity: Activity, private val files: List<FileEntity>) : Dialog(activity) {

    init {
        setTitle("上传到云盘")
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(activity).apply { text = files.joinToString("\n") { it.name ?: "" } })
        content.addView(TextView(activity).apply {
            text = "上传"
            setPadding(0, padding, 0, 0)
            setOnClickListener {
                dismiss()
                ShareUtils.shareMsg(activity, files, "上传到云盘")
            }
        })
        content.addView(TextView(activity).apply {
            text = "取消"
            setPadding(0, padding, 0, 0)
            setOnClickListener { dismiss() }
        })
        setContentView(content)
    }
}
